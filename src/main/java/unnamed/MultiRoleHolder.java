/*
 * A single holder class whose meaning depends on its role: the constructor chosen sets type and
 * decides what data, extra and index hold, and each method casts those fields to the form it
 * expects, so a method only works on an instance built for its role. The roles shown are a complex
 * colour parsed from XML (a Shader or a ColorStateList), two packet seekers that scan a window of
 * 188-byte packets for a target timestamp, an interceptor chain, a cached-position lookup over a
 * SparseArray, a tag-keyed registry of LifecycleCallback objects driven by onCreate and
 * onSaveInstanceState, and an HTTP-style status line in toString. The casts fail when the fields
 * hold another role's objects.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.Xml;

import androidx.core.R$styleable;

import com.bytedance.sdk.open.aweme.core.net.OpenHostRequest;
import com.bytedance.sdk.open.aweme.core.net.OpenHostResponse;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.internal.ads.zzafr;
import com.google.android.gms.internal.ads.zzafs;
import com.google.android.gms.internal.ads.zzagi;
import com.google.android.gms.internal.ads.zzarx;
import com.google.android.gms.internal.ads.zzaz;
import com.google.android.gms.internal.ads.zzba;
import com.google.android.gms.internal.ads.zzeb;
import com.google.android.gms.internal.ads.zzeu;
import com.google.android.gms.internal.ads.zzfj;
import com.google.android.gms.internal.ads.zzfm;
import com.google.android.gms.internal.common.zzg;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class MultiRoleHolder
        implements Seeker, zzafs, zzeb {

    /**
     * Role code set by the constructor; only toString reads it, and only code 4 changes its
     * output.
     */
    public final int type;
    /**
     * Role-dependent payload fixed at construction: a SparseArray, a Map of callbacks, a Shader, a
     * PackageInfo, a LinkedList of interceptors, a Protocol, a timestamp adjuster or a list.
     */
    public final Object data;
    /**
     * Mutable int whose use depends on role: cached SparseArray position (-1 means none yet),
     * lifecycle stage for callbacks (0 before onCreate, 1 after), interceptor position, status
     * code, default colour, mode for getModeValue, or the value passed to the timestamp readers.
     */
    public int index;
    /**
     * Second role-dependent slot, for example the scan buffer for the seekers, the ColorStateList,
     * the expected signature key, the request, the status message, or the saved Bundle after
     * onCreate.
     */
    public Object extra;

    public MultiRoleHolder(int type) {
        this.type = type;
        switch (type) {
            // Role 12: an empty SparseArray for get and lookup, with index -1 so the first lookup
            // starts from position 0.
            case 12: {
                NoOpConsumer consumer = NoOpConsumer.INSTANCE;
                this.data = new SparseArray();
                this.extra = consumer;
                this.index = -1;
                return;
            }
            // Any other code gives the callback-registry form that addCallback, onCreate and
            // onSaveInstanceState cast data to; index 0 means onCreate has not run yet.
            default:
                this.data = Collections.synchronizedMap(new CompactMap());
                this.index = 0;
                return;
        }
    }

    /**
     * Reads the resource up to its first start tag and builds either a gradient Shader or a
     * ColorStateList from it; the Theme resolves themed attribute values.
     */
    public static MultiRoleHolder createFromXml(Resources resources, int i, Resources.Theme theme) throws IOException, XmlPullParserException {
        XmlPullParser xml = resources.getXml(i);
        AttributeSet asAttributeSet = Xml.asAttributeSet(xml);
        while (true) {
            int next = xml.next();
            // XmlPullParser event 2 is START_TAG and 1 is END_DOCUMENT; other events such as text
            // are skipped, and reaching the document end first is an error.
            if (next == 2 || next == 1) {
                if (next == 2) {
                    String name = xml.getName();
                    name.getClass();
                    if (name.equals("gradient")) {
                        String name2 = xml.getName();
                        if (!name2.equals("gradient")) {
                            StringBuilder sb = new StringBuilder();
                            sb.append(xml.getPositionDescription());
                            sb.append(": invalid gradient color tag ");
                            sb.append(name2);
                            throw new XmlPullParserException(sb.toString());
                        }
                        TypedArray array = AttributeUtil.obtainAttributes(resources, theme, asAttributeSet, R$styleable.GradientColor);
                        int i2 = R$styleable.GradientColor_android_startX;
                        // Each attribute is read only when present in the android namespace, and
                        // an absent one stays 0, so a gradient with only startX set gets startY,
                        // endX and endY of 0.
                        float dimension = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "startX") != null ? array.getFloat(i2, 0.0f) : 0.0f;
                        int i3 = R$styleable.GradientColor_android_startY;
                        float dimension2 = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "startY") != null ? array.getFloat(i3, 0.0f) : 0.0f;
                        int i4 = R$styleable.GradientColor_android_endX;
                        float dimension3 = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "endX") != null ? array.getFloat(i4, 0.0f) : 0.0f;
                        int i5 = R$styleable.GradientColor_android_endY;
                        float dimension4 = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "endY") != null ? array.getFloat(i5, 0.0f) : 0.0f;
                        int i6 = R$styleable.GradientColor_android_centerX;
                        float dimension5 = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "centerX") != null ? array.getFloat(i6, 0.0f) : 0.0f;
                        int i7 = R$styleable.GradientColor_android_centerY;
                        float dimension6 = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "centerY") != null ? array.getFloat(i7, 0.0f) : 0.0f;
                        int i8 = R$styleable.GradientColor_android_type;
                        int integer = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "type") != null ? array.getInt(i8, 0) : 0;
                        int i9 = R$styleable.GradientColor_android_startColor;
                        int color = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "startColor") != null ? array.getColor(i9, 0) : 0;
                        // Recorded separately because a centre colour of 0 could not be told apart
                        // from a missing one.
                        boolean hasCenterColor = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null;
                        int i10 = R$styleable.GradientColor_android_centerColor;
                        int color2 = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null ? array.getColor(i10, 0) : 0;
                        int i11 = R$styleable.GradientColor_android_endColor;
                        int color3 = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "endColor") != null ? array.getColor(i11, 0) : 0;
                        int i12 = R$styleable.GradientColor_android_tileMode;
                        int integer2 = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "tileMode") != null ? array.getInt(i12, 0) : 0;
                        int i13 = R$styleable.GradientColor_android_gradientRadius;
                        float dimension7 = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "gradientRadius") != null ? array.getFloat(i13, 0.0f) : 0.0f;
                        array.recycle();
                        ColorStops colorStops = null;
                        // Child items sit one level below the gradient tag; the loop stops at
                        // document end or at an end tag shallower than that, which is the
                        // gradient's own closing tag.
                        int depth = xml.getDepth() + 1;
                        ArrayList arrayList = new ArrayList(20);
                        ArrayList arrayList2 = new ArrayList(20);
                        while (true) {
                            int next2 = xml.next();
                            if (next2 == 1) {
                                break;
                            }
                            int depth2 = xml.getDepth();
                            if (depth2 < depth && next2 == 3) {
                                break;
                            } else if (next2 == 2 && depth2 <= depth && xml.getName().equals("item")) {
                                TypedArray itemArray = AttributeUtil.obtainAttributes(resources, theme, asAttributeSet, R$styleable.GradientColorItem);
                                int i14 = R$styleable.GradientColorItem_android_color;
                                boolean hasValue = itemArray.hasValue(i14);
                                int i15 = R$styleable.GradientColorItem_android_offset;
                                boolean hasValue2 = itemArray.hasValue(i15);
                                // An item missing either color or offset aborts the whole parse.
                                if (hasValue && hasValue2) {
                                    int color4 = itemArray.getColor(i14, 0);
                                    float f = itemArray.getFloat(i15, 0.0f);
                                    itemArray.recycle();
                                    arrayList2.add(Integer.valueOf(color4));
                                    arrayList.add(Float.valueOf(f));
                                } else {
                                    StringBuilder sb2 = new StringBuilder();
                                    sb2.append(xml.getPositionDescription());
                                    sb2.append(": <item> tag requires a 'color' attribute and a 'offset' attribute!");
                                    throw new XmlPullParserException(sb2.toString());
                                }
                            }
                        }
                        // Explicit item stops take priority over startColor, centerColor and
                        // endColor.
                        if (arrayList2.size() > 0) {
                            colorStops = new ColorStops(arrayList2, arrayList);
                        }
                        if (colorStops == null) {
                            // Without items, three stops are used when centerColor was given, else
                            // two; a gradient with only startColor and endColor gives a two-colour
                            // gradient.
                            colorStops = hasCenterColor ? new ColorStops(color, color2, color3) : new ColorStops(color, color3);
                        }
                        // Type 1 is radial and needs a positive radius; a missing gradientRadius
                        // reads as 0 and is rejected here.
                        if (integer == 1 && dimension7 <= 0.0f) {
                            throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type");
                        }
                        // Type 1 builds a RadialGradient around the centre, 2 a SweepGradient with
                        // no tile mode, and any other value a LinearGradient from start to end;
                        // tileMode 1 maps to REPEAT, 2 to MIRROR, others to CLAMP.
                        Shader shader = integer != 1 ? integer != 2 ? new LinearGradient(dimension, dimension2, dimension3, dimension4, (int[]) colorStops.c, (float[]) colorStops.d, integer2 != 1 ? integer2 != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR : Shader.TileMode.REPEAT) : new SweepGradient(dimension5, dimension6, (int[]) colorStops.c, (float[]) colorStops.d) : new RadialGradient(dimension5, dimension6, dimension7, (int[]) colorStops.c, (float[]) colorStops.d, integer2 != 1 ? integer2 != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR : Shader.TileMode.REPEAT);
                        // Gradient result: shader set, no state list, default colour 0.
                        return new MultiRoleHolder(shader, (ColorStateList) null, 0);
                    } else if (!name.equals("selector")) {
                        StringBuilder sb3 = new StringBuilder();
                        sb3.append(xml.getPositionDescription());
                        sb3.append(": unsupported complex color tag ");
                        sb3.append(name);
                        throw new XmlPullParserException(sb3.toString());
                    } else {
                        // A selector is inflated as a ColorStateList whose default colour becomes
                        // index.
                        ColorStateList colorStateList = ColorStateListInflater.inflate(resources, xml, asAttributeSet, theme);
                        return new MultiRoleHolder(null, colorStateList, colorStateList.getDefaultColor());
                    }
                } else {
                    throw new XmlPullParserException("No start tag found");
                }
            }
        }
    }

    @Override
    public final SeekResult seekTo(ExtractorInput input, long targetTimestamp) {
        long position = input.getPosition();
        long length = input.getLength();
        // At most 112800 bytes (600 of the 188-byte steps), fewer near the end of input; the cap
        // keeps the value within int range.
        int min = (int) Math.min(112800, length - position);
        ParsableByteArray parsableByteArray = (ParsableByteArray) this.extra;
        parsableByteArray.C(min);
        input.m(0, parsableByteArray.a, min);
        int limit = parsableByteArray.c;
        long lastPosition = -1L;
        long lastPacketStart = -1L;
        // Sentinel meaning no timestamp yet; readTimestamp's result is compared with it to skip
        // packets that carry none.
        long lastTimestamp = -9223372036854775807L;
        while (parsableByteArray.a() >= 188) {
            byte[] bytes = parsableByteArray.a;
            int i = parsableByteArray.b;
            // Skip ahead to the next sync byte (0x47)
            while (i < limit && bytes[i] != 71) {
                i++;
            }
            // A packet is handled only if all 188 bytes from the sync position fit inside the
            // window; otherwise scanning ends.
            int i3 = i + 188;
            if (i3 > limit) {
                break;
            }
            long x = Logger2.readTimestamp(parsableByteArray, i, this.index);
            if (x != -9223372036854775807L) {
                long adjusted = ((TimestampAdjuster) this.data).b(x);
                if (adjusted > targetTimestamp) {
                    // Overshooting on the very first timed packet gives a -1 result carrying that
                    // timestamp and the window start instead of a packet position.
                    if (lastTimestamp == -9223372036854775807L) {
                        return new SeekResult(-1, adjusted, position);
                    }
                    return new SeekResult(0, -9223372036854775807L, position + lastPacketStart);
                } else if (100000 + adjusted > targetTimestamp) {
                    return new SeekResult(0, -9223372036854775807L, position + i);
                } else {
                    lastTimestamp = adjusted;
                    lastPacketStart = i;
                }
            }
            // Moves the read position past the packet just handled; lastPosition tracks the end of
            // the last full packet.
            parsableByteArray.F(i3);
            lastPosition = i3;
        }
        // Every timed packet was too early: the -2 result carries the latest timestamp and the end
        // of the scanned data; no timed packet at all gives NOT_FOUND.
        return lastTimestamp != -9223372036854775807L ? new SeekResult(-2, lastTimestamp, position + lastPosition) : SeekResult.NOT_FOUND;
    }

    @Override
    public final void onSeekComplete() {
        ParsableByteArray parsableByteArray = (ParsableByteArray) this.extra;
        byte[] bytes = BuildInfo.RESET_BYTES;
        parsableByteArray.getClass();
        parsableByteArray.D(bytes.length, bytes);
    }

    /**
     * Returns true, after logging a PublicKeyUnmatch event, as soon as a signature's key differs
     * from the expected key in extra; returns false when there are no signatures, all keys match,
     * or every computed key is null. With signatures A and B and expected A, it logs and returns
     * true at B.
     */
    public final boolean verifySignature(ActivityRecord activityRecord) {
        String expected = (String) this.extra;
        Signature[] signatureArr = ((PackageInfo) this.data).signatures;
        if (signatureArr == null || signatureArr.length == 0) {
            return false;
        }
        for (Signature signature : signatureArr) {
            String key = DensityUtils.getSignatureKey(activityRecord, signature.toByteArray());
            // A null key is skipped rather than counted as a mismatch.
            if (key != null && !TextUtils.equals(key, expected)) {
                Analytics.logEvent(activityRecord, "biz", "PublicKeyUnmatch", HashUtils.concat("Got ", key, ", expected ", expected));
                return true;
            }
        }
        return false;
    }

    /**
     * The result is the value whose key is the greatest one not above key, and keys below the
     * first resolve to index 0; index persists between calls so nearby lookups take few steps.
     * With keys 0, 10, 20 and index 2, key 5 steps back to 1 and then 0 (5 < 20, 5 < 10) and
     * returns the value at key 0. The walk expects at least one entry.
     */
    public final Object get(int key) {
        SparseArray spans = (SparseArray) this.data;
        if (this.index == -1) {
            this.index = 0;
        }
        // Move the cached index back, then forward, to the span holding the key
        while (true) {
            int current = this.index;
            if (current <= 0 || key >= spans.keyAt(current)) {
                break;
            }
            this.index--;
        }
        while (this.index < spans.size() - 1 && key >= spans.keyAt(this.index + 1)) {
            this.index++;
        }
        return spans.valueAt(this.index);
    }

    /**
     * Maps index 2 to 2048 and 3 to 512; any other value, including 0 and 1, gives 0.
     */
    public final int getModeValue() {
        int mode = this.index;
        if (mode != 2) {
            if (mode != 3) {
                return 0;
            }
            return 512;
        }
        return 2048;
    }

    /**
     * A state list counts only when no shader was set, so gradient results are never stateful.
     */
    public final boolean isStateful() {
        if ((Shader) this.data == null) {
            ColorStateList colorStateList = (ColorStateList) this.extra;
            if (colorStateList != null && colorStateList.isStateful()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs the interceptor at index, giving it a new chain that starts at index+1 with the same
     * list and request, so each intercept call moves one step along by calling proceed on it. A
     * response passes back only when it is non-null and has a body. A null interceptor, null
     * response, body-less response or running off the end of the list reports the problem and
     * returns null. With two interceptors, the second calling proceed on its chain (index 2)
     * reaches the end and gets null.
     */
    public final OpenHostResponse proceed(OpenHostRequest request) {
        int current = this.index;
        LinkedList interceptors = (LinkedList) this.data;
        if (current < interceptors.size()) {
            // Role code 7; the request is carried in extra unchanged.
            MultiRoleHolder nextChain = new MultiRoleHolder(interceptors, current + 1, request, 7);
            HostInterceptor interceptor = (HostInterceptor) interceptors.get(current);
            if (interceptor != null) {
                OpenHostResponse response = interceptor.intercept(nextChain);
                if (response != null) {
                    if (response.body != null) {
                        return response;
                    }
                    ErrorUtils.reportInvalid(interceptor, "interceptor ", " returned a ssResponse with no body");
                    return null;
                }
                ErrorUtils.reportMissing(interceptor, "interceptor ", " returned null");
                return null;
            }
            Checks.reportNull(HashUtils.wrap(current, "interceptor ", " is null"));
            return null;
        }
        Checks.reportFailure();
        return null;
    }

    /**
     * Gives the same result as get: walks the cached index back while key is below the current
     * key, then forward while the next key is not above key.
     */
    public final Object lookup(int key) {
        SparseArray spans = (SparseArray) this.data;
        if (this.index == -1) {
            this.index = 0;
        }
        while (true) {
            int current = this.index;
            if (current <= 0 || key >= spans.keyAt(current)) {
                while (this.index < spans.size() - 1 && key >= spans.keyAt(this.index + 1)) {
                    this.index++;
                }
                return spans.valueAt(this.index);
            }
            this.index--;
        }
    }

    /**
     * Registers callback under tag; a second registration of the same tag fails through
     * Validation.fail instead of replacing the first.
     */
    public final void addCallback(String tag, LifecycleCallback callback) {
        Map callbacks = (Map) this.data;
        if (!callbacks.containsKey(tag)) {
            callbacks.put(tag, callback);
            // An index above 0 means onCreate has already run, so a late callback is caught up by
            // a LifecycleTask posted to the main looper rather than waiting for the next lifecycle
            // call.
            if (this.index > 0) {
                new zzg(Looper.getMainLooper()).post(new LifecycleTask(8, this, callback, tag));
            }
            return;
        }
        // Only sizes the StringBuilder for the message; String.valueOf covers a null tag.
        int length = String.valueOf(tag).length();
        Validation.fail(TextJoiner.join(new StringBuilder(length + 59), "LifecycleCallback with tag ", tag,
                " already added to this fragment."));
    }

    /**
     * Marks the holder as created (index 1) so later addCallback calls post catch-up work, keeps
     * savedState in extra, and gives each callback the sub-bundle stored under its tag, or null
     * when there is no saved state.
     */
    public final void onCreate(Bundle savedState) {
        this.index = 1;
        this.extra = savedState;
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.data).entrySet()) {
            ((LifecycleCallback) entry.getValue()).onCreate(savedState != null ? savedState.getBundle((String) entry.getKey()) : null);
        }
    }

    /**
     * Writes each callback's state into its own Bundle filed under its tag, the same key onCreate
     * reads back; a null outState saves nothing.
     */
    public final void onSaveInstanceState(Bundle outState) {
        if (outState != null) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.data).entrySet()) {
                Bundle callbackState = new Bundle();
                ((LifecycleCallback) entry.getValue()).onSaveInstanceState(callbackState);
                outState.putBundle((String) entry.getKey(), callbackState);
            }
        }
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 4:
                StringBuilder sb = new StringBuilder();
                if (((Protocol) this.data) == Protocol.HTTP_1_0) {
                    sb.append("HTTP/1.0");
                } else {
                    sb.append("HTTP/1.1");
                }
                sb.append(' ');
                sb.append(this.index);
                sb.append(' ');
                sb.append((String) this.extra);
                return sb.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public final zzafr zza(zzagi input, long targetTimestamp) {
        long zzn = input.zzn();
        int min = (int) Math.min(112800, input.zzo() - zzn);
        zzeu buffer = (zzeu) this.extra;
        buffer.zza(min);
        input.zzi(buffer.zzi(), 0, min);
        int zze = buffer.zze();
        long lastTimestamp = -9223372036854775807L;
        long lastPosition = -1;
        long lastPacketStart = -1;
        while (buffer.zzd() >= 188) {
            int zza = zzarx.zza(buffer.zzi(), buffer.zzg(), zze);
            int i = zza + 188;
            // Unlike seekTo, a packet that does not fit ends the scan right here, with the same
            // end-of-window choice as after the loop.
            if (i <= zze) {
                long zzb = zzarx.zzb(buffer, zza, this.index);
                if (zzb != -9223372036854775807L) {
                    long zze2 = ((zzfj) this.data).zze(zzb);
                    if (zze2 <= targetTimestamp) {
                        if (100000 + zze2 > targetTimestamp) {
                            return zzafr.zzc(zzn + ((long) zza));
                        }
                        lastPacketStart = (long) zza;
                        lastTimestamp = zze2;
                    } else if (lastTimestamp == -9223372036854775807L) {
                        return zzafr.zza(zze2, zzn);
                    } else {
                        return zzafr.zzc(zzn + lastPacketStart);
                    }
                }
                buffer.zzh(i);
                lastPosition = (long) i;
            } else if (lastTimestamp != -9223372036854775807L) {
                return zzafr.zzb(lastTimestamp, zzn + lastPosition);
            } else {
                return zzafr.zza;
            }
        }
        if (lastTimestamp != -9223372036854775807L) {
            return zzafr.zzb(lastTimestamp, zzn + lastPosition);
        }
        return zzafr.zza;
    }

    @Override
    public final void zzb() {
        byte[] bytes = zzfm.zzb;
        int length = bytes.length;
        ((zzeu) this.extra).zzb(bytes, 0);
    }

    /**
     * General form that stores the four values as given; proceed uses it with role 7 to build each
     * next chain.
     */
    public MultiRoleHolder(Object data, int index, Object extra, int type) {
        this.type = type;
        this.data = data;
        this.index = index;
        this.extra = extra;
    }

    /**
     * Role 11: zza_3 hands the two zzba values and index to zzaz.zzo.
     */
    public MultiRoleHolder(zzba first, zzba second, int index) {
        this.type = 11;
        this.index = index;
        this.data = first;
        this.extra = second;
    }

    /**
     * Role 9: the zzfj adjuster converts raw timestamps in zza, and a fresh zzeu serves as its
     * scan buffer.
     */
    public MultiRoleHolder(int index, zzfj adjuster) {
        this.type = 9;
        this.index = index;
        this.data = adjuster;
        this.extra = new zzeu();
    }

    /**
     * Role 3: an empty SparseArray with no cached index; the track is kept in extra.
     */
    public MultiRoleHolder(Track track) {
        this.type = 3;
        this.data = new SparseArray();
        this.extra = track;
        this.index = -1;
    }

    /**
     * Role 0: the complex colour result; index holds the default colour.
     */
    public MultiRoleHolder(Shader shader, ColorStateList colorStateList, int i) {
        this.type = 0;
        this.data = shader;
        this.extra = colorStateList;
        this.index = i;
    }

    /**
     * Role 5: the seekTo configuration, with a fresh ParsableByteArray as scan buffer and index
     * passed to readTimestamp.
     */
    public MultiRoleHolder(int index, TimestampAdjuster timestamp) {
        this.type = 5;
        this.index = index;
        this.data = timestamp;
        this.extra = new ParsableByteArray();
    }

    /**
     * Role 1: index starts at 1 and extra at RepresentationRef.DEFAULT_HOLDER.
     */
    public MultiRoleHolder(Source strategy) {
        this.type = 1;
        SourceHolder holder = RepresentationRef.DEFAULT_HOLDER;
        this.extra = holder;
        this.data = strategy;
        this.index = 1;
    }

    /**
     * Role 6: a null list becomes the empty list; otherwise data is a read-only view of the
     * caller's list, so later changes by the caller still show through.
     */
    public MultiRoleHolder(int i, String str, int index, ArrayList arrayList, byte[] bytes) {
        this.type = 6;
        this.index = index;
        this.data = arrayList == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(arrayList);
        this.extra = bytes;
    }

    @Override
    public final void zza_3(Object obj) {
        int value = Constants2.DEFAULT_VALUE;
        ((zzaz) obj).zzo((zzba) this.data, (zzba) this.extra, this.index);
    }

}
