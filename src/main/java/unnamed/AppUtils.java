/*
 * Gathers static helpers for Android code: result strings, nullable Parcelable framing,
 * Up-navigation intents read from manifest data, a font content provider check by signing
 * certificate followed by a query of its font rows, relative URL resolution and SHA-256 public-key
 * pin strings. The URL helpers work as a chain. parseUriOffsets splits a string into component
 * offsets, resolveUrl uses those offsets to choose how much of the base to keep, and
 * removeDotSegments then collapses dot segments in place inside the joined builder. Static state
 * is created in the static initializer, and config must be assigned before createShareContext can
 * return anything but null.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentProviderClient;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.sdk.open.aweme.init.DouYinSdkContext;
import com.google.android.gms.internal.ads.zzagn;
import com.google.android.gms.internal.ads.zzhbr;
import com.google.common.base.Preconditions;
import com.google.common.collect.Ordering;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.SortedSet;

public abstract class AppUtils implements zzagn {

    /**
     * Read only by createShareContext, which returns null while this is unset.
     */
    public static SdkConfig config;
    public static boolean initialized;
    public static String savedText;
    public static final int mode;
    /**
     * Both the installed package's signatures and each candidate certificate set are sorted with
     * this comparator, so the element-by-element comparison in resolveFontFamily does not depend
     * on the original order.
     */
    public static final SwitchComparator signatureComparator;
    public static final BoundedCache cache;

    /**
     * Looks up status 6001 in ResultStatus and formats its code and memo with an empty result
     * part.
     */
    public static String formatResult() {
        int status = ResultStatus.lookup(6001);
        int resultStatus = ResultStatus.code(status);
        String memo = ResultStatus.memo(status);
        return AppUtils.formatResultStatus(resultStatus, memo, "");
    }

    public static String formatResultStatus(int resultStatus, String memo, String result) {
        // For example, (1, "ok", "") gives resultStatus={1};memo={ok};result={}.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }

    public static Object readParcelable(Parcel in, Parcelable.Creator parcelableCreator) {
        // Reads the presence flag that writeParcelable writes first. A zero flag yields null and
        // nothing more is read, so reads and writes must stay paired in the same order.
        return in.readInt() != 0 ? parcelableCreator.createFromParcel(in) : null;
    }

    /**
     * Writes 1 followed by the object's data, or a lone 0 for null, so readParcelable can tell the
     * two cases apart.
     */
    public static void writeParcelable(Parcel out, Parcelable parcelable, int parcelableFlags) {
        if (parcelable != null) {
            out.writeInt(1);
            parcelable.writeToParcel(out, parcelableFlags);
        } else {
            out.writeInt(0);
        }
    }

    public static UrlBuilder createShareContext(Activity activity) {
        // Without config there is no client key, and without an activity there is no context, so
        // both cases yield null before any SDK state is touched.
        if (AppUtils.config == null) {
            return null;
        } else if (activity == null) {
            return null;
        } else {
            // The SDK context singleton is given the activity before the builder is created from
            // it and the configured client key.
            DouYinSdkContext.inst().setContext(activity);
            return new UrlBuilder(activity, AppUtils.config.clientKey);
        }
    }

    /**
     * Throws NameNotFoundException when the authority does not resolve or resolves to a different
     * package than the query names. A certificate mismatch returns status 1 with no entries.
     * Otherwise it returns status 0 with whatever rows the provider gave, which may be none.
     */
    public static FontResult resolveFontFamily(Context context, FontQuery request) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = context.getPackageManager();
        Resources resources = context.getResources();
        String providerAuthority = (String) request.providerAuthority;
        String providerPackage = (String) request.providerPackage;
        ProviderInfo info = packageManager.resolveContentProvider(providerAuthority, 0);
        if (info == null) {
            StringBuilder sb = new StringBuilder();
            sb.append("No package found for authority: ");
            sb.append(providerAuthority);
            throw new PackageManager.NameNotFoundException(sb.toString());
        } else if (!info.packageName.equals(providerPackage)) {
            throw new PackageManager.NameNotFoundException("Found content provider " + providerAuthority + ", but package was not " + providerPackage);
        } else {
            List certificateSets;
            final PackageInfo packageInfo = packageManager.getPackageInfo(info.packageName, PackageManager.GET_SIGNATURES);
            List<byte[]> signatureBytes = new ArrayList<>();
            final Signature[] signatureArray = packageInfo.signatures;
            for (Signature signature : signatureArray) {
                signatureBytes.add(signature.toByteArray());
            }
            // The package manager's signature order is not relied on; sorting makes the comparison
            // order-independent.
            Collections.sort(signatureBytes, AppUtils.signatureComparator);
            certificateSets = (List) request.certificates;
            // When the query carries no certificate sets, they are read from its array resource
            // instead.
            if (certificateSets == null) {
                certificateSets = ResourceParser.readCertificates(resources, request.certificatesArray);
            }
            // The provider is accepted only if one of the certificate sets equals its sorted signatures
            boolean matched = false;
            // Stops at the first set that matches. A set of a different size is skipped without
            // comparing bytes. For example, installed signatures {A,B} match the set {B,A} after
            // sorting, but not {A}.
            for (int i = 0; i < certificateSets.size() && !matched; ++i) {
                List<byte[]> candidate = new ArrayList((Collection) certificateSets.get(i));
                Collections.sort(candidate, AppUtils.signatureComparator);
                if (signatureBytes.size() == candidate.size()) {
                    matched = true;
                    for (int j = 0; j < signatureBytes.size(); ++j) {
                        if (!Arrays.equals(signatureBytes.get(j), candidate.get(j))) {
                            matched = false;
                            break;
                        }
                    }
                }
            }
            if (!matched) {
                info = null;
            }
            if (info == null) {
                return new FontResult(1, null, 0);
            } else {
                String packageName = info.authority;
                ArrayList<FontEntry> rs = new ArrayList<>();
                Uri base = new Uri.Builder().scheme("content").authority(packageName).build();
                Uri fileBaseUri = new Uri.Builder().scheme("content").authority(packageName).appendPath("file").build();
                // An unstable client may be null. In that case no query runs and the result is
                // status 0 with an empty entry array.
                ContentProviderClient claimContentProviderClient = context.getContentResolver().acquireUnstableContentProviderClient(base);
                Cursor cursor = null;
                try {
                    String[] projection = {"_id", "file_id", "font_ttc_index", "font_variation_settings", "font_weight", "font_italic", "result_code"};
                    String[] args = {(String) request.query};
                    if (claimContentProviderClient != null) {
                        try {
                            cursor = claimContentProviderClient.query(base, projection, "query = ?", args, null, null);
                        } catch (RemoteException e) {
                            // A remote failure is logged and treated like an empty result rather
                            // than thrown.
                            Log.w("FontsProvider", "Unable to query the content provider", e);
                        }
                    }
                    if (cursor != null && cursor.getCount() > 0) {
                        int resultCodeColumn = cursor.getColumnIndex("result_code");
                        rs = new ArrayList<>();
                        int idColumn = cursor.getColumnIndex("_id");
                        int fileIdColumn = cursor.getColumnIndex("file_id");
                        int ttcIndexColumn = cursor.getColumnIndex("font_ttc_index");
                        int weightColumn = cursor.getColumnIndex("font_weight");
                        int italicColumn = cursor.getColumnIndex("font_italic");
                        while (cursor.moveToNext()) {
                            // Absent columns fall back to result code 0, TTC index 0, weight 400
                            // and non-italic. Italic is true only when the column holds exactly 1.
                            int resultCode = resultCodeColumn != -1 ? cursor.getInt(resultCodeColumn) : 0;
                            int ttcIndex = ttcIndexColumn != -1 ? cursor.getInt(ttcIndexColumn) : 0;
                            Uri fileUri = fileIdColumn == -1 ? ContentUris.withAppendedId(base, cursor.getLong(idColumn)) : ContentUris.withAppendedId(fileBaseUri, cursor.getLong(fileIdColumn));
                            rs.add(new FontEntry(fileUri, ttcIndex, weightColumn != -1 ? cursor.getInt(weightColumn) : 400, italicColumn != -1 && cursor.getInt(italicColumn) == 1, resultCode));
                        }
                    }
                } finally {
                    // Runs even when reading rows throws, so neither the cursor nor the provider
                    // client is left open.
                    if (cursor != null) {
                        cursor.close();
                    }
                    if (claimContentProviderClient != null) {
                        claimContentProviderClient.close();
                    }
                }
                FontEntry[] fontEntries = (FontEntry[]) rs.toArray(new FontEntry[rs.size()]);
                return new FontResult(0, fontEntries, 0);
            }
        }
    }

    public static Intent getUpIntent(BaseActivity activity) {
        String parentName;
        // The activity's own parent intent takes priority; the manifest is read only when it
        // returns null.
        Intent parentActivityIntent = activity.getParentActivityIntent();
        if (parentActivityIntent != null) {
            return parentActivityIntent;
        }
        try {
            parentName = getParentActivityName(activity, activity.getComponentName());
        } catch (PackageManager.NameNotFoundException e) {
            // The activity's own component must be registered, so a lookup failure here becomes an
            // unchecked exception.
            throw new IllegalArgumentException(e);
        }
        if (parentName == null) {
            return null;
        }
        ComponentName componentName = new ComponentName(activity, parentName);
        try {
            // A parent that has no parent of its own gets a main-activity launch intent; otherwise
            // a plain component intent is built.
            if (getParentActivityName(activity, componentName) == null) {
                return Intent.makeMainActivity(componentName);
            }
            return new Intent().setComponent(componentName);
        } catch (PackageManager.NameNotFoundException e) {
            // A parent name that does not resolve is logged and yields null instead of throwing.
            Log.e("NavUtils", "getParentActivityIntent: bad parentActivityName '" + parentName + "' in manifest");
            return null;
        }
    }

    /**
     * Works like getUpIntent's manifest path for any component. The parent is built in the
     * component's own package, and lookup failures propagate to the caller.
     */
    public static Intent getUpIntentForComponent(BaseActivity context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        String parentActivityName = getParentActivityName(context, componentName);
        if (parentActivityName == null) {
            return null;
        }
        ComponentName parentComponent = new ComponentName(componentName.getPackageName(), parentActivityName);
        if (getParentActivityName(context, parentComponent) == null) {
            return Intent.makeMainActivity(parentComponent);
        }
        return new Intent().setComponent(parentComponent);
    }

    public static String getParentActivityName(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        // The metadata flags passed differ depending on whether the device runs API level 29 or
        // later.
        ActivityInfo activityInfo = context.getPackageManager().getActivityInfo(componentName, Build.VERSION.SDK_INT >= 29 ? 269222528 : 787072);
        String name = activityInfo.parentActivityName;
        if (name != null) {
            return name;
        }
        // Falls back to the support-library meta-data key when the manifest attribute is not set.
        BaseBundle bundle = activityInfo.metaData;
        if (bundle == null) {
            return null;
        }
        String string = bundle.getString("android.support.PARENT_ACTIVITY");
        if (string == null) {
            return null;
        }
        // A leading dot marks a package-relative name, so ".Parent" becomes the context's package
        // name followed by ".Parent".
        if (string.charAt(0) != '.') {
            return string;
        }
        return context.getPackageName() + string;
    }

    // Returns the scheme colon index, path start, query start and fragment start of the given URI string
    public static int[] parseUriOffsets(String uri) {
        int[] offsets = new int[4];
        // Null or empty input reports no scheme as -1 and leaves the other three offsets at 0.
        if (TextUtils.isEmpty(uri)) {
            offsets[0] = -1;
            return offsets;
        }
        int length = uri.length();
        // The fragment start, or the full length when there is none, bounds every later search and
        // becomes the fourth offset.
        int hashIndex = uri.indexOf(35);
        if (hashIndex != -1) {
            length = hashIndex;
        }
        int queryIndex = uri.indexOf(63);
        // A query marker after the fragment start does not count, so the query start is capped at
        // that bound.
        if (queryIndex == -1 || queryIndex > length) {
            queryIndex = length;
        }
        // The first slash limits where a scheme colon can appear.
        int pathBound = uri.indexOf(47);
        if (pathBound == -1 || pathBound > queryIndex) {
            pathBound = queryIndex;
        }
        int pathStart = -1;
        int schemeColon = uri.indexOf(58);
        // A colon after the first slash or the query start belongs to the path or authority, not a
        // scheme.
        if (schemeColon > pathBound) {
            schemeColon = -1;
        }
        if (schemeColon + 2 >= queryIndex || uri.charAt(schemeColon + 1) != '/' || uri.charAt(schemeColon + 2) != '/') {
            pathStart = schemeColon + 1;
        } else {
            pathStart = uri.indexOf(47, schemeColon + 3);
            if (pathStart == -1 || pathStart > queryIndex) {
                pathStart = queryIndex;
            }
        }
        offsets[0] = schemeColon;
        offsets[1] = pathStart;
        offsets[2] = queryIndex;
        offsets[3] = length;
        return offsets;
    }

    public static boolean isSameOrdering(Iterable<?> iterable, Comparator<?> comparator) {
        Preconditions.checkNotNull(comparator);
        Preconditions.checkNotNull(iterable);
        if (iterable instanceof SortedSet) {
            Comparator actualComparator = ((SortedSet) iterable).comparator();
            if (actualComparator == null) {
                actualComparator = Ordering.natural();
            }
            return comparator.equals(actualComparator);
        } else if (!(iterable instanceof OrderedIterable)) {
            return false;
        } else {
            return comparator.equals(((OrderedIterable) iterable).comparator());
        }
    }

    /**
     * Returns "sha256/" followed by the Base64 SHA-256 digest of the certificate's encoded public
     * key. The bounds check and the copy cover the whole encoded array, so the hash is taken over
     * every byte.
     */
    public static String computePinHash(X509Certificate x509Certificate) throws NoSuchAlgorithmException {
        ByteSequence empty = ByteSequence.EMPTY;
        byte[] encoded = x509Certificate.getPublicKey().getEncoded();
        Objects.requireNonNull(encoded);
        Bounds.checkOffsetAndCount(encoded.length, 0L, encoded.length);
        byte[] keyBytes = ByteArrays.copyRange(encoded.length, encoded);
        new ByteSequence(keyBytes);
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(keyBytes);
        Objects.requireNonNull(digest);
        return "sha256/" + new ByteSequence(digest).base64();
    }

    /**
     * Edits sb in place between offset and limit. It deletes single-dot segments and resolves
     * double-dot segments by deleting the preceding segment. limit is reduced by each deleted
     * length so the remaining indices stay valid. For example, "/a/b/../c" from 0 to 9 becomes
     * "/a/c".
     */
    public static String removeDotSegments(StringBuilder sb, int offset, int limit) {
        if (offset >= limit) {
            return sb.toString();
        }
        // Skips a leading slash so segment scanning starts at the first segment name, and
        // double-dot removal cannot delete that slash.
        if (sb.charAt(offset) == '/') {
            offset++;
        }
        int pos = offset;
        int segmentStart = pos;
        while (pos <= limit) {
            int nextSegmentStart;
            if (pos == limit) {
                nextSegmentStart = pos;
            } else if (sb.charAt(pos) != '/') {
                pos++;
                continue;
            } else {
                nextSegmentStart = pos + 1;
            }
            // A lone dot and its trailing slash are removed, and scanning resumes at the same
            // position.
            if (pos == segmentStart + 1 && sb.charAt(segmentStart) == '.') {
                sb.delete(segmentStart, nextSegmentStart);
                limit -= nextSegmentStart - segmentStart;
            } else {
                if (pos == segmentStart + 2 && sb.charAt(segmentStart) == '.' && sb.charAt(segmentStart + 1) == '.') {
                    // Searches back from before the slash that precedes this segment, so the
                    // parent segment and the double dot are both deleted. removeFrom is clamped to
                    // offset so nothing before the path start is removed.
                    pos = sb.lastIndexOf("/", segmentStart - 2) + 1;
                    int removeFrom = pos > offset ? pos : offset;
                    sb.delete(removeFrom, nextSegmentStart);
                    limit -= nextSegmentStart - removeFrom;
                } else {
                    pos++;
                }
                segmentStart = pos;
            }
            pos = segmentStart;
        }
        return sb.toString();
    }

    /**
     * Null base or reference is treated as empty. The result reuses base components up to the
     * first one the reference supplies, then normalizes the path part of the joined string.
     */
    public static String resolveUrl(String base, String reference) {
        StringBuilder sb = new StringBuilder();
        if (base == null) {
            base = "";
        }
        if (reference == null) {
            reference = "";
        }
        int[] refOffsets = parseUriOffsets(reference);
        // A reference with a scheme is already absolute, so only its own path is normalized.
        if (refOffsets[0] != -1) {
            sb.append(reference);
            removeDotSegments(sb, refOffsets[1], refOffsets[2]);
            return sb.toString();
        }
        int[] baseOffsets = parseUriOffsets(base);
        if (refOffsets[3] == 0) {
            return sb.append(base, 0, baseOffsets[3]).append(reference).toString();
        }
        // A reference starting with a query keeps the base up to its query start.
        if (refOffsets[2] == 0) {
            return sb.append(base, 0, baseOffsets[2]).append(reference).toString();
        }
        // A nonzero path start without a scheme means the reference begins with an authority, so
        // only the base scheme and its colon are kept.
        if (refOffsets[1] != 0) {
            int start = baseOffsets[0] + 1;
            return removeDotSegments(sb.append(base, 0, start).append(reference), start + refOffsets[1], start + refOffsets[2]);
        } else if (reference.charAt(refOffsets[1]) == '/') {
            return removeDotSegments(sb.append(base, 0, baseOffsets[1]).append(reference), baseOffsets[1], refOffsets[2] + baseOffsets[1]);
        } else if (baseOffsets[0] + 2 >= baseOffsets[1] || baseOffsets[1] != baseOffsets[2]) {
            int lastSlash = base.lastIndexOf(47, baseOffsets[2] - 1);
            int pathStart = lastSlash == -1 ? baseOffsets[1] : lastSlash + 1;
            return removeDotSegments(sb.append(base, 0, pathStart).append(reference), baseOffsets[1], refOffsets[2] + pathStart);
        } else {
            return removeDotSegments(sb.append(base, 0, baseOffsets[1]).append('/').append(reference), baseOffsets[1], baseOffsets[1] + refOffsets[2] + 1);
        }
    }

    public static Uri resolveUri(String base, String reference) {
        return Uri.parse(resolveUrl(base, reference));
    }

    /**
     * Subclasses implement these hooks over a future's waiter nodes, listener nodes and stored
     * value.
     */
    public abstract void setThread(WaiterNode node, Thread thread);

    public abstract void setNext(WaiterNode node, WaiterNode next);

    public abstract boolean compareAndSetWaiters(FutureState future, WaiterNode expect, WaiterNode update);

    public abstract boolean compareAndSetListeners(zzhbr future, ListenerNode expect, ListenerNode update);

    public abstract WaiterNode swapWaiters(zzhbr future);

    public abstract ListenerNode swapListeners(zzhbr future);

    public abstract boolean compareAndSetValue(FutureState future, Object expect, Object update);

    public AppUtils() {
    }

    static {
        mode = 0;
        // The comparator is the one used for signature sorting in resolveFontFamily; the cache has
        // capacity 20.
        signatureComparator = new SwitchComparator(11);
        cache = new BoundedCache(20);
    }
}
