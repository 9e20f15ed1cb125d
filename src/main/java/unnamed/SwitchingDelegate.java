/*
 * Lets one class play many unrelated roles, chosen by the integer kind fixed at construction, with
 * every method casting the shared target field to the type its role needs. Calling a method that
 * does not fit the current kind fails with a ClassCastException. The roles include combining two
 * message info, layout or descriptor providers, writing nested protobuf messages and groups
 * through an output object linked back to this instance, and turning Task completion into future
 * completion. Other roles submit overlay show and dismiss requests and react to ad load results
 * and failures.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzdx;
import com.google.android.gms.ads.internal.overlay.zzm;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzk;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.internal.ads.zzabl;
import com.google.android.gms.internal.ads.zzan;
import com.google.android.gms.internal.ads.zzaz;
import com.google.android.gms.internal.ads.zzbix;
import com.google.android.gms.internal.ads.zzbjg;
import com.google.android.gms.internal.ads.zzbv;
import com.google.android.gms.internal.ads.zzclm;
import com.google.android.gms.internal.ads.zzcni;
import com.google.android.gms.internal.ads.zzddi;
import com.google.android.gms.internal.ads.zzdwk;
import com.google.android.gms.internal.ads.zzeb;
import com.google.android.gms.internal.ads.zzeg;
import com.google.android.gms.internal.ads.zzeh;
import com.google.android.gms.internal.ads.zzeup;
import com.google.android.gms.internal.ads.zzfla;
import com.google.android.gms.internal.ads.zzfng;
import com.google.android.gms.internal.ads.zzfoh;
import com.google.android.gms.internal.ads.zzftq;
import com.google.android.gms.internal.ads.zzfuo;
import com.google.android.gms.internal.ads.zzfvd;
import com.google.android.gms.internal.ads.zzfyy;
import com.google.android.gms.internal.ads.zzfzg;
import com.google.android.gms.internal.ads.zzgba;
import com.google.android.gms.internal.ads.zzgcj;
import com.google.android.gms.internal.ads.zzggu;
import com.google.android.gms.internal.ads.zzghf;
import com.google.android.gms.internal.ads.zzgrf;
import com.google.android.gms.internal.ads.zzgrh;
import com.google.android.gms.internal.ads.zzgry;
import com.google.android.gms.internal.ads.zzgrz;
import com.google.android.gms.internal.ads.zzgst;
import com.google.android.gms.internal.ads.zzgsw;
import com.google.android.gms.internal.ads.zzgsy;
import com.google.android.gms.internal.ads.zzgty;
import com.google.android.gms.internal.ads.zzgtz;
import com.google.android.gms.internal.ads.zzguz;
import com.google.android.gms.internal.ads.zzgvc;
import com.google.android.gms.internal.ads.zzhbr;
import com.google.android.gms.internal.ads.zzhcv;
import com.google.android.gms.internal.ads.zzhlw;
import com.google.android.gms.internal.ads.zzidr;
import com.google.android.gms.internal.ads.zziei;
import com.google.android.gms.internal.ads.zzier;
import com.google.android.gms.internal.ads.zzigw;
import com.google.android.gms.internal.ads.zzjw;
import com.google.android.gms.internal.ads.zzmc;
import com.google.android.gms.internal.ads.zznj;
import com.google.android.gms.internal.ads.zztd;
import com.google.android.gms.internal.ads.zztj;
import com.google.android.gms.internal.consent_sdk.zzpa;
import com.google.android.gms.internal.consent_sdk.zzpv;
import com.google.android.gms.internal.consent_sdk.zzqs;
import com.google.android.gms.internal.measurement.zzjj;
import com.google.android.gms.internal.measurement.zzkk;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Queue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SwitchingDelegate implements zzeup, zzfng, zzhcv, OnFailureListener, zzcni, zzgba, MessageInfoProvider, zzgcj, OnCompleteListener,
        zzgrz, OverlayRequestHandler, zzfzg, zzhlw, ProtoFieldWriter, MessageDescriptorProvider, ProtoRecordWriter, zzgvc, zzeb, MessageLayoutProvider, zztj {
    // Selects which role this instance plays; target holds the object for that role.
    public final int kind;
    /**
     * Read by every method, so its runtime type must match what the method for the current kind
     * casts it to.
     */
    public Object target;

    /**
     * Kind 27 leaves target null. Every other kind gets an AtomicBoolean starting at false, which
     * zza() later reads.
     */
    public SwitchingDelegate(int kind) {
        this.kind = kind;
        switch (kind) {
            case 27:
                return;
            default:
                target = new AtomicBoolean(false);
                return;
        }
    }

    private void ignoreFailure(Throwable e) {}

    @Override
    public MessageInfoRecord infoFor(Class type) {
        for (int i = 0; i < 2; i++) {
            MessageInfoProvider provider = ((MessageInfoProvider[]) this.target)[i];
            if (provider.supportsType(type)) {
                return provider.infoFor(type);
            }
        }
        TypeDispatcher.fail("No factory is available for message type: ".concat(type.getName()));
        return null;
    }

    @Override
    public boolean supportsType(Class type) {
        switch (this.kind) {
            case 7:
                for (int i = 0; i < 2; i++) {
                    if (((MessageInfoProvider[]) this.target)[i].supportsType(type)) {
                        return true;
                    }
                }
                return false;
            default:
                for (int i = 0; i < 2; i++) {
                    if (((MessageLayoutProvider[]) this.target)[i].supportsType(type)) {
                        return true;
                    }
                }
                return false;
        }
    }

    @Override
    public Iterator c(zzguz splitter, CharSequence sequence) {
        switch (this.kind) {
            case 13: {
                zzgtz matcher = ((CompiledPattern) this.target).matcher(sequence);
                return new SplitIterator(splitter, sequence, matcher, 1);
            }
            default:
                return new SplitIterator(splitter, sequence, (zzgty) this.target, 0);
        }
    }

    /**
     * Encodes a protobuf group: a start-group tag (wire type 3), then the body written by the
     * schema back through this delegate, then an end-group tag (wire type 4) for the same field
     * number.
     */
    public void writeGroup(int field, Object message, ConsentMessageSchema schema) throws IOException {
        zzpv output = (zzpv) this.target;
        zzpa value = (zzpa) message;
        output.zzu(field, 3);
        schema.writeTo(value, this);
        output.zzu(field, 4);
    }

    /**
     * Writes a length-delimited tag (wire type 2), then value.b(schema) as the length prefix, then
     * the body. The prefix must equal the byte count writeTo produces, or readers lose their
     * place.
     */
    public void writeMessage(int field, Object message, AdsMessageSchema schema) throws IOException {
        zzier output = (zzier) this.target;
        zzidr value = (zzidr) message;
        output.zzb(field, 2);
        output.zzr(value.b(schema));
        schema.writeTo(value, this);
    }

    public void writeGroup(int field, Object message, AdsMessageSchema schema) throws IOException {
        zzier output = (zzier) this.target;
        zzidr value = (zzidr) message;
        output.zzb(field, 3);
        schema.writeTo(value, this);
        output.zzb(field, 4);
    }

    /**
     * The runtime type picks the output call. A zziei goes to zzn, and anything else is cast to
     * zzigw, so other types throw.
     */
    public void writeMessageSetItem(int field, Object value) throws IOException {
        zzier output = (zzier) this.target;
        if (value instanceof zziei) {
            output.zzn(field, (zziei) value);
            return;
        }
        output.zzm(field, (zzigw) value);
    }

    /**
     * Same length-prefixed layout as the other writeMessage, but the prefix comes from
     * value.a(schema).
     */
    public void writeMessage(int field, Object message, ConsentMessageSchema schema) throws IOException {
        zzpv output = (zzpv) this.target;
        zzpa value = (zzpa) message;
        output.zzu(field, 2);
        output.zzw(value.a(schema));
        schema.writeTo(value, this);
    }

    @Override
    public void onComplete(Task task) {
        zzhbr future = (TaskFuture) this.target;
        if (task.isCanceled()) {
            future.cancel(false);
            return;
        }
        if (task.isSuccessful()) {
            future.zza(task.getResult());
            return;
        }
        Exception exception = task.getException();
        if (exception != null) {
            future.zzb(exception);
            return;
        }
        TaskFailures.report();
    }

    @Override
    public void onFailure(Exception exc) {
        zzfyy owner = (zzfyy) this.target;
        if (exc instanceof InterruptedException) {
            Thread.currentThread().interrupt();
        }
        owner.c.zzc(2025, -1L, exc);
    }

    @Override
    public void zza(zzgst request, zzgsw callback) {
        OverlayDisplayService service = (OverlayDisplayService) this.target;
        ServiceConnector connector = service.connector;
        if (connector == null) {
            OverlayDisplayService.logger.zzc("error: %s", "Play Store not found.");
            return;
        }
        if (!OverlayDisplayService.checkIdentifiers(callback, "Failed to apply OverlayDisplayShowRequest: missing appId and sessionToken.",
                Arrays.asList(new String[]{null, request.zzb()}))) {
            return;
        }
        BackgroundTask task = new BackgroundTask(service, request, callback, 23, false);
        connector.submit(new ConnectorTask(connector, task, 0));
    }

    @Override
    public void zzb(Object obj) {
        switch (this.kind) {
            case 0: {
                zzfla owner = (zzfla) this.target;
                zzdwk value = (zzdwk) obj;
                // Holding the lock across the store, the optional copy of owner.d and zzj means
                // zza_5 cannot clear e in between.
                synchronized (owner) {
                    owner.e = value;
                    zzbix flag = zzbjg.zzeC;
                    if ((Boolean) zzba.zzc().zzd(flag)) {
                        value.zzh().zza = owner.d;
                    }
                    owner.e.zzj();
                }
                return;
            }
            case 2: {
                zzfvd loader = (zzfvd) this.target;
                // A null result skips queueing and only clears the loading flag and reports below.
                if (obj != null) {
                    loader.k.zza();
                    zzdx info = loader.j(obj);
                    // When the info is not a zzddi, price falls back to 0.0 and count to 2.
                    double price = !(info instanceof zzddi) ? 0.0 : ((zzddi) info).zzk();
                    zzdx infoForCount = loader.j(obj);
                    int count = infoForCount instanceof zzddi ? ((zzddi) infoForCount).zzl() : 2;
                    Clock clock = loader.r;
                    zzfuo entry = new zzfuo(obj, clock, price, count);
                    Queue queue = loader.j;
                    // The queue is shared with other loader code, so additions lock on it.
                    synchronized (queue) {
                        queue.add(entry);
                    }
                    zzdx loadedInfo = loader.j(obj);
                    // The timestamp is taken after queueing, and LoadTimeRecorder receives it to
                    // measure from this point.
                    long currentTimeMillis = loader.r.currentTimeMillis();
                    if (loader.p.get()) {
                        zzs.zza.post(new LoadedAdNotifier(loader, loadedInfo));
                    }
                    ScheduledExecutorService executor = loader.n;
                    executor.execute(new LoadTimeRecorder(loader, currentTimeMillis, loadedInfo));
                    // Whether f is set picks the refresh task variant (3 or 4, or the plain one).
                    // The flag picks whether loader.o or the executor schedules it. Either way it
                    // runs after entry.zzc() milliseconds.
                    if (loader.f != null) {
                        zzbix flag = zzbjg.zzI;
                        if ((Boolean) zzba.zzc().zzd(flag)) {
                            loader.o.zzb(new QueueRefreshTask(loader, 4), entry.zzc(), TimeUnit.MILLISECONDS);
                        } else {
                            executor.schedule(new QueueRefreshTask(loader, 3), entry.zzc(), TimeUnit.MILLISECONDS);
                        }
                    } else {
                        zzbix flag = zzbjg.zzI;
                        if ((Boolean) zzba.zzc().zzd(flag)) {
                            loader.o.zzb(new QueueRefreshTask(loader), entry.zzc(), TimeUnit.MILLISECONDS);
                        } else {
                            executor.schedule(new QueueRefreshTask(loader), entry.zzc(), TimeUnit.MILLISECONDS);
                        }
                    }
                }
                AtomicBoolean loading = loader.m;
                // Cleared on every path, including a null result, so another load can start.
                loading.set(false);
                // For example, a null result calls d(true), a result with f null calls d(false),
                // and a result with f set makes no call here.
                if (obj == null || loader.f == null) {
                    loader.d(obj == null);
                }
                return;
            }
            case 10:
                ((zzghf) this.target).d.zzc((zzggu) obj);
                return;
            default:
                ((zzgrf) this.target).zzc();
                return;
        }
    }

    @Override
    public void zzc(zzgsy request, zzgsw callback) {
        ((OverlayDisplayService) this.target).handleRequest(request, callback, 2);
    }

    @Override
    public void zzd(zzgsy request, zzgsw callback) {
        ((OverlayDisplayService) this.target).handleRequest(request, callback, 1);
    }

    /**
     * The caller must supply a target whose type matches what the methods for this kind cast it
     * to.
     */
    public SwitchingDelegate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind 11 and keeps only target. Both zzb(Object) and zza(Throwable) reach their default
     * branches, which call into it.
     */
    public SwitchingDelegate(zzgrh source, zzgrf target) {
        this.kind = 11;
        this.target = target;
    }

    /**
     * Sets output.a to this so the output and delegate refer to each other. The write methods then
     * cast target back to this output.
     */
    public SwitchingDelegate(zzier output) {
        this.kind = 17;
        this.target = output;
        output.a = this;
    }

    /**
     * Same two-way link as the other output constructors, under kind 26.
     */
    public SwitchingDelegate(zzpv output) {
        this.kind = 26;
        Charset charset = zzqs.a;
        this.target = output;
        output.a = this;
    }

    /**
     * Same two-way link, under kind 19.
     */
    public SwitchingDelegate(zzjj output) {
        this.kind = 19;
        Charset charset = zzkk.a;
        this.target = output;
        output.a = this;
    }

    @Override
    public MessageLayout layoutFor(Class type) {
        for (int i = 0; i < 2; i++) {
            MessageLayoutProvider provider = ((MessageLayoutProvider[]) this.target)[i];
            if (provider.supportsType(type)) {
                return provider.layoutFor(type);
            }
        }
        TypeDispatcher.fail("No factory is available for message type: ".concat(type.getName()));
        return null;
    }

    @Override
    public boolean handlesType(Class type) {
        for (int i = 0; i < 2; i++) {
            if (((MessageDescriptorProvider[]) this.target)[i].handlesType(type)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public MessageDescriptor descriptorFor(Class type) {
        for (int i = 0; i < 2; i++) {
            MessageDescriptorProvider provider = ((MessageDescriptorProvider[]) this.target)[i];
            if (provider.handlesType(type)) {
                return provider.descriptorFor(type);
            }
        }
        TypeDispatcher.fail("No factory is available for message type: ".concat(type.getName()));
        return null;
    }

    @Override
    public PendingValue zza_4() {
        ExecutorService executor = (ExecutorService) this.target;
        return PendingValues.from(new ExecutorProvider(executor));
    }

    @Override
    public void zza_5() {
        switch (this.kind) {
            case 0: {
                zzfla owner = (zzfla) this.target;
                synchronized (owner) {
                    owner.e = null;
                    return;
                }
            }
            default: {
                zzfoh owner = (zzfoh) this.target;
                synchronized (owner) {
                    owner.e = 1;
                    owner.a();
                    return;
                }
            }
        }
    }

    @Override
    public void zza(int event, long startTimeMillis) {
        long elapsed = System.currentTimeMillis() - startTimeMillis;
        ((zzk) this.target).i.zzb(event, elapsed);
    }

    @Override
    public void zza(long j) {
        StringBuilder sb = new StringBuilder(String.valueOf(j).length() + 41);
        sb.append("Ignoring impossibly large audio latency: ");
        sb.append(j);
        zzeh.zzc("AudioTrackAudioOutput", sb.toString());
    }

    @Override
    public Object zza_6() {
        switch (this.kind) {
            case 20: {
                int zzB = zzjw.zzB;
                return (zzabl) this.target;
            }
            case 21: {
                int zzB = zzjw.zzB;
                return (zzmc) this.target;
            }
            default: {
                int zzB = zzjw.zzB;
                return (zznj) this.target;
            }
        }
    }

    @Override
    public void zza_3(Object obj) {
        zzaz listener = (zzaz) obj;
        switch (this.kind) {
            case 23:
                listener.zzt((zzbv) this.target);
                return;
            default: {
                int marker = Constants2.MARKER;
                listener.zze((zzan) this.target);
                return;
            }
        }
    }

    @Override
    public void zza(Throwable th) {
        switch (this.kind) {
            case 2: {
                zzfvd loader = (zzfvd) this.target;
                loader.m.set(false);
                if (th instanceof zzftq && ((zzftq) th).zza() == 0) {
                    throw null;
                }
                loader.d(true);
                return;
            }
            case 10:
                return;
            default: {
                zzgrf owner = (zzgrf) this.target;
                owner.zzb(th);
                owner.zzc();
                return;
            }
        }
    }

    @Override
    public void zza(boolean z, int i, String s, String s1) {
        zzclm webView = ((zzm) this.target).d;
        if (webView != null) {
            webView.zzI();
        }
    }

    @Override
    public boolean zza() {
        return ((AtomicBoolean) this.target).get();
    }

    @Override
    public URLConnection zza_7() throws IOException {
        return ((URL) this.target).openConnection();
    }

    @Override
    public void zzb(long value) {
        zztd owner = (zztd) this.target;
        if (owner.i.zzb()) {
            zzeg listeners = owner.i;
            ListenerEvent event = new ListenerEvent(0);
            event.value = value;
            listeners.zze(-1, event);
            listeners.zzf();
        }
    }

    @Override
    public void zzb(zzgry request, zzgsw callback) {
        OverlayDisplayService service = (OverlayDisplayService) this.target;
        ServiceConnector connector = service.connector;
        if (connector == null) {
            OverlayDisplayService.logger.zzc("error: %s", "Play Store not found.");
            return;
        }
        if (!OverlayDisplayService.checkIdentifiers(callback, "Failed to apply OverlayDisplayDismissRequest: missing appId and sessionToken.",
                Arrays.asList(request.zza(), request.zzb()))) {
            return;
        }
        connector.submit(new ConnectorTask(connector, new BackgroundTask(service, request, callback, 22, false), 0));
    }

    @Override
    public void zzb(int event, long startTimeMillis, String detail) {
        long elapsed = System.currentTimeMillis() - startTimeMillis;
        ((zzk) this.target).i.zzf(event, elapsed, detail);
    }
}
