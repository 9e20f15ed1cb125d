// Members of unnamed/TaggedHolder kept out of the build (see README: "Out of the build").

// --- members of TaggedHolder (library or not-yet-joined roles) ---
    public static TaggedHolder instance;
    public static DataReportResult reportResult;

    /**
     * Type 15 keeps the temporary directory from java.io.tmpdir as value, creating it if absent,
     * and starts an empty list in extra for deleteTempFiles to drain. Any other type stores an
     * empty HashMap as value and does not set extra.
     */
    public TaggedHolder(int type) {
        this.type = type;
        switch (type) {
            case 15:
                File file = new File(System.getProperty("java.io.tmpdir"));
                this.value = file;
                if (!file.exists()) {
                    // The result of mkdirs is not checked, so value points at the directory even
                    // if it could not be made.
                    file.mkdirs();
                }
                this.extra = new ArrayList();
                return;
            default:
                this.value = new HashMap();
        }
    }

    /**
     * Treats a DeletableSpan as one unit on a delete key. The check runs only when no modifier
     * keys are held and the cursor is collapsed, with start equal to end and neither -1. Otherwise
     * it returns false.
     */
    public static boolean deleteSpanOnKey(Editable editable, KeyEvent keyEvent, boolean forwardDelete) {
        if (KeyEvent.metaStateHasNoModifiers(keyEvent.getMetaState())) {
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                DeletableSpan[] spans = editable.getSpans(selectionStart, selectionEnd, DeletableSpan.class);
                if (spans != null && spans.length > 0) {
                    // Only the first span that matches is removed, and the method returns right
                    // after it.
                    for (DeletableSpan span : spans) {
                        int spanStart = editable.getSpanStart(span);
                        int spanEnd = editable.getSpanEnd(span);
                        // The whole span goes when the cursor touches its edge in the delete direction or sits inside it
                        if ((forwardDelete && spanStart == selectionStart) || ((!forwardDelete && spanEnd == selectionStart) || (selectionStart > spanStart && selectionStart < spanEnd))) {
                            // For a span over 4..9, backspace at 9, forward delete at 4, or either
                            // key at 6 removes all of 4..9, while backspace at 4 leaves it in
                            // place.
                            editable.delete(spanStart, spanEnd);
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public StreamSource createSource() {
        // Needs a Context in value and a NetworkSourceFactory in extra, as the MediaPlayerActivity
        // constructor sets them. Each call makes a new network source.
        return new ContextStreamSource((Context) this.value, ((NetworkSourceFactory) this.extra).create());
    }

    @Override
    public void accept(Object client, Object completion) {
        // value must hold the GeofencingRequest and extra the PendingIntent, and the completion
        // source is wrapped in a TaskResultForwarder for the call.
        GeofencingRequest geofencingRequest = (GeofencingRequest) this.value;
        PendingIntent pendingIntent = (PendingIntent) this.extra;
        ((zzaz) client).zzv(geofencingRequest, pendingIntent, new TaskResultForwarder((TaskCompletionSource) completion));
    }

    public boolean hasExtra() {
        // The cast needs extra to be a Boolean or null; any other object throws
        // ClassCastException.
        return (Boolean) this.extra != null;
    }

    public void deleteTempFiles() {
        // Closes and deletes each TempFile in the extra list. A failure on one file is logged and
        // the loop moves on.
        ArrayList arrayList = (ArrayList) this.extra;
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            TempFile tempFile = (TempFile) arrayList.get(i);
            // The index advances before the try block, so an exception cannot hold the loop on the
            // same element.
            i++;
            try {
                TempFiles.close(tempFile.handle);
                File file = tempFile.file;
                if (!file.delete()) {
                    // Turning a failed delete into an exception sends it to the same warning log
                    // as a failed close.
                    throw new Exception("could not delete temporary file: " + file.getAbsolutePath());
                }
            } catch (Exception e) {
                TempFiles.LOGGER.log(Level.WARNING, "could not delete file ", e);
            }
        }
        // The list is cleared even when some files could not be deleted, so they are not retried
        // by a later call.
        arrayList.clear();
    }

    @Override
    public Object construct() {
        // Delegates to the stored InstanceCreator, passing the stored Type.
        return ((InstanceCreator) this.value).createInstance((Type) this.extra);
    }

    @Override
    public boolean onModeItemClicked(ActionModeSession session, MenuItem menuItem) {
        return ((ActionModeListener) this.value).onModeItemClicked(session, menuItem);
    }

    @Override
    public void onModeDestroyed(ActionModeSession session) {
        ((ActionModeListener) this.value).onModeDestroyed(session);
        // After the wrapped listener is told, the delegate's action mode UI is torn down.
        ActivityDelegate delegate = (ActivityDelegate) this.extra;
        if (delegate.modePopup != null) {
            // Removing the runnable keeps a queued popup show from running after the mode has
            // ended.
            delegate.window.getDecorView().removeCallbacks(delegate.showPopupRunnable);
        }
        if (delegate.modeBarView != null) {
            ViewAnimation animation = delegate.fadeAnimation;
            if (animation != null) {
                // A running fade is cancelled so that two animations never drive the bar's alpha
                // at the same time.
                animation.cancel();
            }
            ViewAnimation fade = ViewHelper.animate(delegate.modeBarView);
            fade.alpha(0.0f);
            delegate.fadeAnimation = fade;
            fade.setListener(new ModeAnimationListener(2, this));
        }
        // The callback receives the mode before the field is cleared, so it still sees which mode
        // finished.
        delegate.callback.onSupportActionModeFinished(delegate.actionMode);
        delegate.actionMode = null;
        ViewGroup viewGroup = delegate.subDecor;
        WeakHashMap weakHashMap = ViewHelper.animatorMap;
        InsetsHelper.requestInsets(viewGroup);
        delegate.afterActionModeFinished();
    }

    // Keeps only the streams named by the stored keys and drops the periods that none of them select
    @Override
    public Object parse(Uri uri, SourceStream stream) throws IOException {
        Manifest manifest = (Manifest) ((ManifestParser) this.value).parse(uri, stream);
        List list = (List) this.extra;
        // A null or empty key list returns the parsed manifest unchanged.
        if (list != null && !list.isEmpty()) {
            long unset = -9223372036854775807L;
            // The keys are copied before sorting, so the stored list is left in its order. The
            // loops below expect the keys of one period and one group to sit next to each other.
            LinkedList linkedList = new LinkedList(list);
            Collections.sort(linkedList);
            // The appended key means poll after the last real key returns an object rather than
            // null.
            linkedList.add(new TrackKey());
            ArrayList arrayList = new ArrayList();
            long removedDurationMs = 0;
            // A period with no key is dropped, and its duration is added to removedDurationMs.
            // Later kept periods move earlier by that total: dropping a first period of 10000 ms
            // moves a period starting at 10000 to 0.
            for (int i = 0; i < manifest.periods.size(); i++) {
                if (((TrackKey) linkedList.peek()).periodIndex == i) {
                    Period period = manifest.getPeriod(i);
                    List groups = period.groups;
                    TrackKey key = (TrackKey) linkedList.poll();
                    int periodIndex = key.periodIndex;
                    ArrayList keptGroups = new ArrayList();
                    while (true) {
                        int groupIndex = key.groupIndex;
                        StreamGroup group = (StreamGroup) groups.get(groupIndex);
                        List variants = group.variants;
                        ArrayList keptVariants = new ArrayList();
                        // Consecutive keys of the same period and group become that group's kept
                        // variants, in key order.
                        do {
                            keptVariants.add((StreamVariant) variants.get(key.trackIndex));
                            key = (TrackKey) linkedList.poll();
                        } while (key.periodIndex == periodIndex && key.groupIndex == groupIndex);
                        keptGroups.add(new StreamGroup(group.id, group.kind, keptVariants, group.accessibilityInfo, group.essentialProps, group.supplementalProps));
                        // A key from another period is pushed back for the outer loop, and the
                        // trimmed period is saved. A key from the same period but another group
                        // starts the next group.
                        if (key.periodIndex != periodIndex) {
                            linkedList.addFirst(key);
                            arrayList.add(new Period(period.id, period.startMs - removedDurationMs, keptGroups, period.events));
                            break;
                        }
                    }
                } else {
                    long periodDurationMs = manifest.getPeriodDurationMs(i);
                    // A period whose duration is unset adds nothing to the removed time.
                    if (periodDurationMs != unset) {
                        removedDurationMs += periodDurationMs;
                    }
                }
                unset = -9223372036854775807L;
            }
            long durationMs = manifest.durationMs;
            // The total duration shrinks by the removed time unless it is unset. Every other
            // manifest field is copied as read.
            return new Manifest(manifest.startTimeMs, durationMs != -9223372036854775807L ? durationMs - removedDurationMs : -9223372036854775807L, manifest.minBufferTimeMs, manifest.dynamic, manifest.minUpdatePeriodMs, manifest.timeShiftBufferDepthMs, manifest.presentationDelayMs, manifest.publishTimeMs, manifest.programInfo, manifest.utcTiming, manifest.serviceDescription, manifest.location, arrayList);
        }
        return manifest;
    }

    @Override
    public boolean onModeCreated(ActionModeSession session, Menu menu) {
        return ((ActionModeListener) this.value).onModeCreated(session, menu);
    }

    @Override
    public void hp() {
        com.byazt.y.e.hp((String) this.extra);
        // The activity is held weakly, so get() returns null once it has been collected.
        jx.hp((Activity) ((WeakReference) this.value).get());
    }

    @Override
    public boolean onModePrepared(ActionModeSession session, Menu menu) {
        ViewGroup viewGroup = ((ActivityDelegate) this.extra).subDecor;
        WeakHashMap weakHashMap = ViewHelper.animatorMap;
        // Insets are requested on the sub-decor before the wrapped listener prepares the menu.
        InsetsHelper.requestInsets(viewGroup);
        return ((ActionModeListener) this.value).onModePrepared(session, menu);
    }

    public boolean resolveUri(Context context) {
        // value and extra are replaced only when the resolver returns a pair; on failure both stay
        // untouched and the method returns false.
        TaggedHolder resolved = UriResolver.resolve(context, (Uri) this.value);
        if (resolved != null) {
            this.value = (Uri) resolved.value;
            this.extra = (String) resolved.extra;
        }
        return resolved != null;
    }

    public BackendFactory findBackend(String str) {
        // The name-to-class map is built on the first call and kept in extra, so the metadata is
        // read only once. An empty map from any lookup failure is kept as well and never rebuilt.
        if (((Map) this.extra) == null) {
            Context context = (Context) this.value;
            BaseBundle bundle;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                    bundle = null;
                } else {
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, TransportBackendDiscovery.class), 128);
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData;
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                        bundle = null;
                    }
                }
            } catch (PackageManager.NameNotFoundException unused) {
                Log.w("BackendRegistry", "Application info not found.");
                bundle = null;
            }
            Map map;
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                map = Collections.EMPTY_MAP;
            } else {
                HashMap hashMap = new HashMap();
                for (String key : bundle.keySet()) {
                    Object obj = bundle.get(key);
                    // Only string metadata under keys starting with backend: count. The value is a
                    // comma list, and each name maps to the class name after the eight-character
                    // prefix: key backend:a.B with value "x, y" maps both x and y to a.B. If a
                    // name appears under two keys, the key read last wins.
                    if ((obj instanceof String) && key.startsWith("backend:")) {
                        for (String name : ((String) obj).split(",", -1)) {
                            String trim = name.trim();
                            if (!trim.isEmpty()) {
                                hashMap.put(trim, key.substring(8));
                            }
                        }
                    }
                }
                map = hashMap;
            }
            this.extra = map;
        }
        String className = (String) ((Map) this.extra).get(str);
        if (className == null) {
            return null;
        }
        try {
            // Each call creates a new instance through the no-argument constructor. A reflection
            // failure is logged and gives null, the same as an unknown name.
            return (BackendFactory) Class.forName(className).asSubclass(BackendFactory.class).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (ClassNotFoundException e) {
            Log.w("BackendRegistry", "Class " + className + " is not found.", e);
        } catch (IllegalAccessException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
        } catch (InstantiationException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
        } catch (NoSuchMethodException e) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
        } catch (InvocationTargetException e) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
        }
        return null;
    }

    // Returns the entry for the row, else the closest filled one within four rows on either side
    public CodeEntry findNearest(int i) {
        CodeEntry[] entries = (CodeEntry[]) this.extra;
        // toIndex subtracts minY, so a row outside the bounds makes the array access throw.
        CodeEntry entry = entries[toIndex(i)];
        if (entry != null) {
            return entry;
        }
        // Distances 1 to 4 are tried, the lower row before the higher one at each distance. For
        // row 10 with 9 to 11 empty and both 8 and 12 filled, row 8 is returned.
        int distance = 1;
        while (distance < 5) {
            int index = toIndex(i) - distance;
            if (index >= 0 && (entry = entries[index]) != null) {
                return entry;
            }
            int index2 = toIndex(i) + distance;
            if (index2 < entries.length && (entry = entries[index2]) != null) {
                return entry;
            }
            distance++;
        }
        return null;
    }

    public synchronized Map getCachedMap() {
        if (((Map) this.extra) == null) {
            // Copies the HashMap in value once into an unmodifiable map. Because the method is
            // synchronized, concurrent first calls build a single copy, and later changes to value
            // are not seen.
            this.extra = Collections.unmodifiableMap(new HashMap((HashMap) this.value));
        }
        return (Map) this.extra;
    }

    // The result is cached on the entry: 2 when the text can be drawn, 1 when it cannot
    public boolean canRenderRange(CharSequence charSequence, int start, int end, GlyphEntry entry) {
        // Only state 0 triggers the check. After that the cached state answers every call,
        // whatever range is passed.
        if (entry.renderState == 0) {
            GlyphChecker checker = (GlyphChecker) this.extra;
            MetadataTable table = entry.metadata();
            int offset = table.offsetOf(8);
            if (offset != 0) {
                ((ByteBuffer) table.buffer).getShort(offset + table.position);
            }
            checker.getClass();
            ThreadLocal threadLocal = GlyphChecker.BUILDER;
            // One StringBuilder per thread is reused and reset to length 0. It collects the
            // characters from start up to, but not including, end.
            if (threadLocal.get() == null) {
                threadLocal.set(new StringBuilder());
            }
            StringBuilder sb = (StringBuilder) threadLocal.get();
            sb.setLength(0);
            while (start < end) {
                sb.append(charSequence.charAt(start));
                start++;
            }
            TextPaint textPaint = checker.paint;
            String text = sb.toString();
            int flags = PaintSupport.flags;
            entry.renderState = GlyphSupport.hasGlyph(textPaint, text) ? 2 : 1;
        }
        return entry.renderState == 2;
    }

    public int toIndex(int i) {
        // Maps a row to an array index: with minY 3, row 3 is index 0 and row 7 is index 4.
        return i - ((Bounds) this.value).minY;
    }

    /**
     * When the task completes, the completion source stored in value is removed from b of the
     * object in extra.
     */
    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        ((zaad) this.extra).b.remove((TaskCompletionSource) this.value);
    }

    public void setShadowPadding(int left, int top, int right, int bottom) {
        // Stores the shadow insets, then sets the padding to shadow plus content padding on each
        // side: a shadow of 4 and content of 8 on the left give 12.
        ShadowCard card = (ShadowCard) this.extra;
        card.mShadowBounds.set(left, top, right, bottom);
        Rect rect = card.mContentPadding;
        ShadowCard.access$001(card, left + rect.left, top + rect.top, right + rect.right, bottom + rect.bottom);
    }

    /**
     * Searches the type array in value in a straight line and returns the SampleBuffer at the same
     * index in extra, so the two arrays must line up. For a duplicate type the first match wins,
     * and an unknown type is logged and gets a new NoOpSink.
     */
    public TrackSink getTrackOutput(int i) {
        int index = 0;
        while (true) {
            int[] types = (int[]) this.value;
            if (index < types.length) {
                if (i == types[index]) {
                    return ((SampleBuffer[]) this.extra)[index];
                }
                index++;
            } else {
                LogUtil.warn("BaseMediaChunkOutput", "Unmatched track of type: " + i);
                return new NoOpSink();
            }
        }
    }

    public void postToHandler(StatusUpdate update) {
        Handler handler = (Handler) this.value;
        // With no handler, the update is dropped silently.
        if (handler != null) {
            handler.post(new TaggedTask(10, this, update));
        }
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 8:
                // Prints one line per slot: its index, then the entry's row and value, or blanks
                // for an empty slot. Slot 2 holding row 7 and value 13 prints "  2:   7| 13".
                try (Formatter formatter = new Formatter()) {
                    int row = 0;
                    for (CodeEntry entry : (CodeEntry[]) this.extra) {
                        if (entry == null) {
                            formatter.format("%3d:    |   %n", Integer.valueOf(row));
                        } else {
                            formatter.format("%3d: %3d|%3d%n", Integer.valueOf(row), Integer.valueOf(entry.row), Integer.valueOf(entry.value));
                        }
                        row++;
                    }
                    return formatter.toString();
                }
            case 16:
                String str = "[ ";
                // The first nine grid cells are listed, so the cells array needs at least nine
                // elements. A null grid skips the loop.
                if (((Grid) this.value) != null) {
                    int i = 0;
                    while (i < 9) {
                        StringBuilder start = UrlBuilder.start(str);
                        start.append(((Grid) this.value).cells[i]);
                        start.append(" ");
                        i++;
                        str = start.toString();
                    }
                }
                return HashUtils.appendText(str, "] ").append((Grid) this.value).toString();
            default:
                return super.toString();
        }
    }

    @Override // com.google.android.gms.internal.ads.zzaun
    public void zza(zzaub zzaubVar) {
        String str = (String) this.value;
        String error = zzaubVar.toString();
        // The builder is sized to both strings plus 21 characters, the 20 of "Failed to load URL:
        // " and the newline. After logging, null is passed to the stored future.
        String message = UrlBuilder.join(new StringBuilder(String.valueOf(str).length() + 21 + String.valueOf(error).length()), "Failed to load URL: ", str, "\n", error);
        int level = zze.zza;
        zzo.zzi(message);
        ((UrlLoadFuture) this.extra).zzc(null);
    }

    @Override
    public void hp(String str) {
        com.byazt.y.e.hp((String) this.extra, str);
        // extra goes to the first call, and the weakly held activity, null once collected, goes to
        // the second.
        jx.hp((Activity) ((WeakReference) this.value).get());
    }

    /**
     * Sets type 0. value gets a BugTrackMessageService and extra a DataReportService, both taken
     * from one helper built on context, with str applied to the shared argument.
     */
    public TaggedHolder(Context context, String str) {
        this.type = 0;
        this.value = null;
        this.extra = null;
        com.alipay.android.phone.mrpc.core.aa aaVar = new com.alipay.android.phone.mrpc.core.aa();
        aaVar.a(str);
        com.alipay.android.phone.mrpc.core.h hVar = new com.alipay.android.phone.mrpc.core.h(context);
        this.value = (BugTrackMessageService) hVar.a(BugTrackMessageService.class, aaVar);
        this.extra = (DataReportService) hVar.a(DataReportService.class, aaVar);
    }

    public TaggedHolder(Object obj, int i, byte b) {
        this.type = i;
        this.value = null;
        this.extra = obj;
    }

    @Override
    public File zza() {
        // Creates and keeps only the File for the volley folder under the cache directory; the
        // folder itself is not made here.
        if (((File) this.value) == null) {
            this.value = new File(((Context) this.extra).getCacheDir(), "volley");
        }
        return (File) this.value;
    }

    public TaggedHolder(int i, Object obj, Object obj2, boolean z) {
        this.type = i;
        this.value = obj;
        this.extra = obj2;
    }

    public TaggedHolder(zzbl zzblVar, String str, UrlLoadFuture future) {
        // Type 29 holds the URL and future that zza uses when loading fails.
        this.type = 29;
        this.value = str;
        this.extra = future;
    }

    public TaggedHolder(Bounds bounds) {
        this.type = 8;
        this.value = new Bounds(bounds);
        // The copied bounds give one slot per row, both ends included: minY 3 and maxY 7 give 5
        // slots.
        this.extra = new CodeEntry[(bounds.maxY - bounds.minY) + 1];
    }

    public TaggedHolder(MediaPlayerActivity mediaPlayerActivity) {
        // Type 7 stores the application context and a factory, the pair that createSource reads.
        this.type = 7;
        NetworkSourceFactory factory = new NetworkSourceFactory(2);
        this.value = mediaPlayerActivity.getApplicationContext();
        this.extra = factory;
    }

    public TaggedHolder(int i, Object obj) {
        this.type = i;
        this.extra = obj;
    }

    public TaggedHolder(SplashHolder splashHolder, GlyphConfig config, GlyphChecker checker) {
        this.type = 9;
        this.value = splashHolder;
        this.extra = checker;
    }

    public TaggedHolder(MediaCodec.CryptoInfo cryptoInfo) {
        this.type = 6;
        this.value = cryptoInfo;
        // Pairs the crypto info with a new pattern of 0 blocks to encrypt and 0 to skip.
        this.extra = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    public TaggedHolder(Object obj, int i, boolean z) {
        this.type = i;
        this.value = obj;
        this.extra = null;
    }

    public TaggedHolder(TTDelegateActivity tTDelegateActivity, String str) {
        this.type = 19;
        this.extra = str;
        // The activity is held weakly, so this holder does not keep it from being collected.
        this.value = new WeakReference(tTDelegateActivity);
    }

    public TaggedHolder(int i, boolean z) {
        this.type = i;
    }

// --- imports ---
import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Rect;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Selection;
import android.text.TextPaint;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.byazt.ni.jx;
import com.google.android.datatransport.runtime.backends.BackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.zzbl;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.zaad;
import com.google.android.gms.internal.ads.zzatw;
import com.google.android.gms.internal.ads.zzaub;
import com.google.android.gms.internal.ads.zzaun;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.gson.InstanceCreator;
import com.google.gson.internal.ObjectConstructor;
import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.garrolix.libs.android.common.activity.MediaPlayerActivity;
import com.garrolix.libs.android.plugins.login.activity.UnifyAccountCenterActivity;
import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Formatter;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.WeakHashMap;
import java.util.logging.Level;
import com.garrolix.libs.android.plugins.R$string;
