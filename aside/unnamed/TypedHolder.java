// Members of unnamed/TypedHolder kept out of the build (see README: "Out of the build"): every role
// but the album picker's search listener (type 6), which stays in src/main/java/unnamed/TypedHolder.java.
package unnamed;

import android.animation.Animator;
import android.content.ClipData;
import android.content.res.Resources;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.media.AudioAttributesImpl;
import androidx.media.AudioAttributesImplApi21;
import androidx.media3.ui.R;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.AuthTask;
import com.google.android.gms.internal.ads.zzfvj;
import com.google.android.gms.internal.ads.zzfvm;
import com.google.android.gms.internal.ads.zzfvy;
import com.google.android.gms.internal.ads.zzfxh;
import com.google.android.gms.internal.consent_sdk.zzqs;
import com.google.android.gms.internal.measurement.zzkk;
import com.google.android.gms.internal.play_billing.zzfo;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.garrolix.libs.android.common.activity.MediaPlayerActivity;
import com.garrolix.libs.android.common.imagepicker.activity.AlbumPickerActivity;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bundles many unrelated roles into one class: the int type picks the role, and target holds the
 * object that role's methods cast and act on. Each method casts target to the class its
 * constructor stored, so calling a method outside the instance's role fails with
 * ClassCastException. For example, a type 28 instance built from Resources serves the track-label
 * methods, and a type 20 instance wraps a ContentInfo.
 */
public class TypedHolder implements WebMessageListenerBoundaryInterface, MenuCallback,
        SearchListener, AuthAction, ListStore, InsetsCallback, ItemHoverListener, CancelCallback, ObjectConstructor,
        ContentBuilder, ContentInfoSource, ModeSetter,
        CosXmlResultListener, ZoomCallback, CodecAdapterFactory, TaskCallback, ValueListener {
    /**
     * Shared fallback factories and registries that the int constructor places after the generated
     * or default entry in its delegates. Being static, every holder built with those types shares
     * the same instances.
     */
    public static final BillingFallbackFactory intPool = new BillingFallbackFactory(10);
    public static final SchemaFallbackFactory objectPool = new SchemaFallbackFactory(21);
    public static final DefaultRegistry singlePool = new DefaultRegistry(1);
    public static final ConsentFallbackFactory sixteenPool = new ConsentFallbackFactory(16);
    /**
     * Role code set by every constructor; construct() and toString() branch on it, while the other
     * methods rely on target's class alone.
     */
    public int type;
    /**
     * Role-specific object; its class depends on which constructor ran and on the type code, so
     * each cast below assumes the matching constructor.
     */
    public Object target;


    /**
     * Builds target from the type code alone; codes with no arm of their own, such as 1 or 5, fall
     * to the default arm, while the other listed codes get simple containers.
     */
    public TypedHolder(int type) {
        this.type = type;
        switch (type) {
            // Any unlisted code builds a delegate with selector 7 over the generated billing
            // factories, falling back to intPool.
            default: {
                BillingRuntime runtime = BillingRuntime.instance;
                BillingInfoFactory[] factories = {BillingFactories.generated, intPool};
                SwitchingDelegate delegate = new SwitchingDelegate(7, factories);
                Charset charset = zzfo.a;
                target = delegate;
                break;
            }
            // Type 2 pairs the logger's info factory with objectPool under selector 18.
            case 2: {
                int marker = SchemaRuntime.marker;
                SchemaInfoFactory[] factories = {Logger4.infoFactory, objectPool};
                target = new SwitchingDelegate(18, factories);
                break;
            }
            case 3: {
                ClassRegistry registry;
                try {
                    // Asks the named class for its instance through reflection; any failure, such
                    // as the class being absent or the cast failing, drops to the shared
                    // singlePool instead.
                    registry = (ClassRegistry) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
                            .getDeclaredMethod("getInstance")
                            .invoke(null);
                } catch (Exception e) {
                    registry = singlePool;
                }
                // The default registry is listed first and the resolved one second, so the
                // composite consults them in that order.
                ClassRegistry[] registries = {DefaultRegistry.instance, registry};
                CompositeRegistry composite = new CompositeRegistry(registries);
                Charset charset = zzkk.a;
                target = composite;
                break;
            }
            // Type 4 pairs the generated consent factories with sixteenPool under selector 28.
            case 4: {
                int marker = ConsentRuntime.marker;
                ConsentInfoFactory[] factories = {ConsentFactories.generated, sixteenPool};
                SwitchingDelegate delegate = new SwitchingDelegate(28, factories);
                Charset charset = zzqs.a;
                target = delegate;
                break;
            }
            // Type 10 keeps a mutable builder that buildAudioAttributes() builds from on each
            // call.
            case 10:
                target = new AudioAttributes.Builder();
                break;
            case 12:
                target = new CopyOnWriteArrayList<>();
                break;
            case 13:
                target = new Logger3(13);
                break;
            case 15:
                // Type 15 map backs putList and getList, keyed by the token's key field.
                target = new HashMap<>();
                break;
            case 16:
                target = new ScheduledPool(TaskScheduler.shared);
                break;
        }
    }


    /**
     * Type 28 keeps Resources for the label builders below; a null argument fails here with
     * NullPointerException instead of later in a label call.
     */
    public TypedHolder(Resources resources) {
        type = 28;
        this.target = Objects.requireNonNull(resources);
    }

    /**
     * Type 9 builds fixed attributes at once: content type 0, flags 0 and usage 1, then adds extra
     * settings only on newer API levels, so target holds a finished AudioAttributes, not a
     * builder.
     */
    public TypedHolder(AudioAttributesSource source) {
        type = 9;
        AudioAttributes.Builder builder =
                new AudioAttributes.Builder()
                        .setContentType(0)
                        .setFlags(0)
                        .setUsage(1);

        int sdk = BuildInfo.sdkInt;
        // The API 29 step runs before the API 32 step; on API 32 and later both run.
        if (sdk >= 29) {
            AudioApi29.apply(builder, 1);
        }

        if (sdk >= 32) {
            AudioApi32.apply(builder, 0);
        }

        target = builder.build();
    }

    /**
     * Type 29 wraps the field in a helper.
     */
    public TypedHolder(EditText editText) {
        type = 29;
        target = new EditTextHelper(editText);
    }

    /**
     * Type 20 wraps a finished ContentInfo that getFlags, getSource, getClip2 and toString read.
     */
    public TypedHolder(ContentInfo contentInfo) {
        type = 20;
        this.target = (ContentInfo) Objects.requireNonNull(contentInfo);
    }

    /**
     * Type 19 holds a platform ContentInfo builder that setExtras, setFlags and setContentUri
     * modify until build() is called.
     */
    public TypedHolder(ClipData clip, int source) {
        type = 19;
        target = ContentInfoCalls.newBuilder(clip, source);
    }

    /**
     * Type 22 keeps the holder that the upload callbacks notify; the string argument is not
     * stored.
     */
    public TypedHolder(SplashHolder holder, String str) {
        type = 22;
        target = holder;
    }

    @Override
    public void startAuth() {
        AuthTask.a((AuthTask) target);
    }

    @Override
    public void onHoverExit(MenuBuilder menuBuilder, MenuItem menuItem) {
        ((CascadingPopup) target).handler.removeCallbacksAndMessages(menuBuilder);
    }

    /**
     * Finishes the type 19 builder and wraps the result in a new type 20 holder, so the returned
     * wrapper reads flags, source and clip from it.
     */
    @Override
    public ContentInfoWrapper build() {
        ContentInfo contentInfo = ((ContentInfo.Builder) target).build();
        return new ContentInfoWrapper(new TypedHolder(contentInfo));
    }

    @Override
    public void onZoomOutButtonVisibilityChanged(int i) {

    }

    /**
     * Type 17 treats target as a no-argument Constructor and creates one instance per call. Every
     * other type treats target as a Type that must be parameterized with a Class as first
     * argument: EnumSet<Color> gives an empty EnumSet of Color, while a raw Class or a wildcard
     * argument throws JsonIOException.
     */
    @Override
    public Object construct() {
        switch (type) {
            case 17:
                Constructor<?> constructor = (Constructor<?>) target;
                Object obj = null;
                try {
                    obj = constructor.newInstance();
                } catch (InstantiationException e) {
                    // A constructor that cannot create an instance, such as one on an abstract
                    // class, becomes an unchecked exception that names the constructor.
                    throw new RuntimeException("Failed to invoke " + constructor + " with no args", e);
                } catch (InvocationTargetException e) {
                    // Passes on the exception thrown inside the constructor rather than the
                    // reflection wrapper.
                    Checks.fail("Failed to invoke " + constructor + " with no args", e.getTargetException());
                } catch (IllegalAccessException e) {
                    Logger3.propagate(e);
                }
                return obj;
            default:
                Type type2 = (Type) target;
                if (!(type2 instanceof ParameterizedType)) {
                    throw new JsonIOException("Invalid EnumSet type: " + type2.toString());
                } else {
                    Type type3 = ((ParameterizedType) type2).getActualTypeArguments()[0];
                    if (!(type3 instanceof Class)) {
                        throw new JsonIOException("Invalid EnumSet type: " + type2.toString());
                    } else {
                        return EnumSet.noneOf((Class) type3);
                    }
                }
        }
    }

    @Override
    public ContentInfo getContentInfo() {
        ContentInfo contentInfo = (ContentInfo) target;
        return contentInfo;
    }

    /**
     * Replaces any list already stored under the same key.
     */
    @Override
    public void putList(UrlInfo accessToken, List list) {
        ((HashMap) target).put(accessToken.key, list);
    }

    /**
     * Selections in the root menu return false without recording anything; for a nested menu the
     * id of the item that opened it is saved, and the call is then forwarded to the callback,
     * giving false when there is none.
     */
    @Override
    public boolean dispatchItemSelected(MenuBuilder menu) {
        MenuHost menuHost = (MenuHost) target;
        if (menu == menuHost.rootMenu) {
            return false;
        }
        menuHost.openedItemId = ((NestedMenu) menu).getItem().getItemId();
        MenuCallback callback = menuHost.callback;
        return callback != null && callback.dispatchItemSelected(menu);
    }

    /**
     * Schedules the submenu after the hovered menu to open 200 ms from now. The matching entry in
     * menuInfos is found by identity; if it is the last one, the runnable gets a null next info,
     * and if the menu is not listed nothing is posted.
     */
    @Override
    public void scheduleSubmenuOpen(MenuBuilder menu, MenuEntry entry) {
        CascadingPopup owner = (CascadingPopup) target;

        Handler handler = owner.handler;
        // A null token clears every pending callback and message on this handler, so hovering a
        // new item drops any open scheduled from an earlier hover.
        handler.removeCallbacksAndMessages((Object) null);
        ArrayList<MediaTrackInfo> leafTracks = owner.menuInfos;

        int leafTrackIndex = -1;
        for (int i = 0; i < leafTracks.size(); i++) {
            if (menu == leafTracks.get(i).trackInfo) {
                leafTrackIndex = i;
                break;
            }
        }

        if (leafTrackIndex != -1) {
            int nextIndex = leafTrackIndex + 1;
            MediaTrackInfo nextInfo = nextIndex < leafTracks.size() ? leafTracks.get(nextIndex) : null;
            long now = SystemClock.uptimeMillis();
            // The menu is the token, so onHoverExit can cancel exactly this post.
            handler.postAtTime(new SubmenuOpenRunnable(this, nextInfo, entry, menu, 0), menu, now + 200L);
        }
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) target).getFlags();
    }

    @Override
    public int getSource() {
        return ((ContentInfo) target).getSource();
    }

    @Override
    public String[] getSupportedFeatures() {
        // Advertises the two message features onPostMessage relies on: the listener itself and
        // array-buffer payloads.
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }


    @Override
    public List getList(UrlInfo accessToken) {
        // A missing key yields a new empty list that is not put in the map, so adding to it does
        // not store anything.
        List list = (List<Object>) ((HashMap) target).get(accessToken.key);
        return list != null ? list : new ArrayList<>();
    }

    @Override
    public ClipData getClip2() {
        return getContentInfo().getClip();
    }

    @Override
    public void setMode(int i) {

    }

    /**
     * From API 31 the asynchronous adapter is always chosen, and target is never cast in that
     * case. On API 28 to 30 target must be the player activity so its package manager can be asked
     * for the feature, and below API 23 the default factory is always used.
     */
    @Override
    public CodecAdapter createMediaCodecAdapter(CodecConfiguration configuration) throws IOException {
        if (BuildInfo.sdkInt >= 23) {
            // Below API 31 the asynchronous adapter is only used on Amazon TV devices from API 28
            if (BuildInfo.sdkInt >= 31 || (BuildInfo.sdkInt >= 28 && ((MediaPlayerActivity) target).getPackageManager().hasSystemFeature("com.amazon.hardware.tv_screen"))) {
                int trackType = MimeHelper.trackTypeOf(configuration.format.sampleMimeType);
                PlatformHelper.logInfo("DMCodecAdapterFactory", "Creating an asynchronous MediaCodec adapter for track type ".concat(BuildInfo.trackTypeName(trackType)));
                return new ColorStops(trackType).createMediaCodecAdapter(configuration);
            }
        }
        return new DefaultAdapterFactory(18).createMediaCodecAdapter(configuration);
    }


    @Override
    public void setExtras(Bundle bundle) {
        ContentInfoCalls.setExtras((ContentInfo.Builder) target, bundle);
    }

    @Override
    public void setFlags(int i) {
        ContentInfoCalls.setFlags((ContentInfo.Builder) target, i);
    }


    @Override
    public String toString() {
        // Only type 20 prints the wrapped ContentInfo; every other type uses the identity form
        // from Object.
        switch (type) {
            case 20:
                return "ContentInfoCompat{" + target + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public void setContentUri(Uri uri) {
        ContentInfoCalls.setLinkUri((ContentInfo.Builder) target, uri);
    }

    @Override
    public void onCancel() {
        ((Animator) target).end();
    }

    /**
     * Closing any nested menu also closes its whole root menu before the callback, if any, is
     * told.
     */
    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        if (menu instanceof NestedMenu) {
            menu.getRootMenu().close(false);
        }
        MenuCallback callback = ((MenuHost) target).callback;
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    /**
     * Builds fresh attributes from the type 10 builder on every call, so later builder changes
     * show in later results.
     */
    public AudioAttributesImpl buildAudioAttributes() {
        return new AudioAttributesImplApi21(((AudioAttributes.Builder) target).build());
    }

    /**
     * Needs a type 28 holder because it calls the role and join helpers. A blank or "und" language
     * adds no name, so the result is the role label alone; if that is also empty the codecs string
     * is returned, or "" when codecs is empty too.
     */
    public String buildLanguageLabel(Format format) {
        String str = "";
        String str1 = format.language;
        String fallback = format.codecs;

        if (!TextUtils.isEmpty(str1) && !"und".equals(str1)) {
            int sdk = BuildInfo.sdkInt;
            // Tags such as "pt-BR" parse fully on API 21 and later; older releases take the whole
            // string as a bare language code.
            Locale language = sdk >= 21 ? Locale.forLanguageTag(str1) : new Locale(str1);
            Locale disLocale = sdk >= 24 ? Locale.getDefault(Locale.Category.DISPLAY) : Locale.getDefault();
            String displayLanguage = language.getDisplayName(disLocale);
            if (!TextUtils.isEmpty(displayLanguage)) {
                try {
                    // Splitting after the first code point rather than the first char keeps a
                    // surrogate pair whole when it is upper-cased, so "français" becomes
                    // "Français".
                    int offset = displayLanguage.offsetByCodePoints(0, 1);
                    displayLanguage = displayLanguage.substring(0, offset).toUpperCase(disLocale)
                            + displayLanguage.substring(offset);
                } catch (IndexOutOfBoundsException e) {
                    // Keep the name without capitalizing it
                }
                str = displayLanguage;
            }
        }

        // The language name comes first, then the role text, joined by the list format.
        String joinedStr = joinNonEmpty(str, buildRoleLabel(format));

        if (!TextUtils.isEmpty(joinedStr)) {
            return joinedStr;
        } else {
            return TextUtils.isEmpty(fallback) ? "" : fallback;
        }
    }

    @Override
    public WindowInsetsWrapper onApplyWindowInsets(View v, WindowInsetsWrapper insets) {
        return ((CoordinatorLayout) target).setWindowInsets(insets);
    }

    /**
     * Checks the role bits in a fixed order, alternate (2), supplementary (4), commentary (8),
     * then any bit of mask 1088 for captions, and joins each label that applies. For example,
     * roleFlags 6 gives the alternate and supplementary labels joined by the list format, and 0
     * gives "".
     */
    public String buildRoleLabel(Format format) {
        Resources resources = (Resources) target;

        String resultStr = "";
        if ((format.roleFlags & 2) != 0) {
            resultStr = resources.getString(R.string.exo_track_role_alternate);
        }
        if ((format.roleFlags & 4) != 0) {
            resultStr = joinNonEmpty(resultStr, resources.getString(R.string.exo_track_role_supplementary));
        }
        if ((format.roleFlags & 8) != 0) {
            resultStr = joinNonEmpty(resultStr, resources.getString(R.string.exo_track_role_commentary));
        }
        if ((format.roleFlags & 1088) != 0) {
            resultStr = joinNonEmpty(resultStr, resources.getString(R.string.exo_track_role_closed_captions));
        }
        return resultStr;
    }

    public String buildTrackLabel(Format format) {
        Resources resources = (Resources) target;

        String str = format.sampleMimeType;
        int bitrate = format.bitrate;
        int numOfChannels = format.channelCount;
        int height = format.height;
        int width = format.width;
        String str1 = format.codecString;

        // The mime type decides first; only an unknown result (-1) falls through to the checks
        // below.
        int formatTraI = MimeHelper.trackTypeOf(str);

        // Without a known mime type the track is guessed in order: codec string video or audio
        // mime, then any width or height, then any channel count or sample rate. A format with
        // none of these stays -1 and gets the language label only.
        if (formatTraI == -1) {
            if (MimeHelper.videoMimeOf(str1) != null) {
                formatTraI = 2;
            } else if (MimeHelper.audioMimeOf(str1) != null) {
                formatTraI = 1;
            } else if (width != -1 || height != -1) {
                formatTraI = 2;
            } else if (numOfChannels != -1 || format.sampleRate != -1) {
                formatTraI = 1;
            } else {
                formatTraI = -1;
            }
        }

        String trafLabStr;
        if (formatTraI == 2) {
            // Video label: role text, then resolution only when both sides are known, then bitrate
            // in Mbps, so 2500000 becomes 2.5.
            String[] strArr =
                    {
                            buildRoleLabel(format),
                            width != -1 && height != -1 ? resources.getString(R.string.exo_track_resolution, width, height) : "",
                            bitrate != -1 ? resources.getString(R.string.exo_track_bitrate, bitrate / 1000000.0f) : "",
                    };
            trafLabStr = joinNonEmpty(strArr);
        } else if (formatTraI == 1) {
            String audioStr;
            // Channel counts map to labels: 1 mono, 2 stereo, 6 or 7 five-point-one, 8
            // seven-point-one, any other positive count such as 3 generic surround, and -1 or zero
            // and below nothing.
            switch (numOfChannels) {
                case -1:
                    audioStr = "";
                    break;
                case 1:
                    audioStr = resources.getString(R.string.exo_track_mono);
                    break;
                case 2:
                    audioStr = resources.getString(R.string.exo_track_stereo);
                    break;
                case 6:
                case 7:
                    audioStr = resources.getString(R.string.exo_track_surround_5_point_1);
                    break;
                case 8:
                    audioStr = resources.getString(R.string.exo_track_surround_7_point_1);
                    break;
                default:
                    audioStr = numOfChannels >= 1 ? resources.getString(R.string.exo_track_surround) : "";
                    break;
            }

            String[] strArr =
                    {
                            buildLanguageLabel(format),
                            audioStr,
                            bitrate != -1 ? resources.getString(R.string.exo_track_bitrate, bitrate / 1000000.0f) : ""
                    };
            trafLabStr = joinNonEmpty(strArr);
        } else {
            trafLabStr = buildLanguageLabel(format);
        }

        // When every part came out empty, the unknown label is used, naming the raw language when
        // it is not blank; a format with only "und" as language gets the unknown label that names
        // "und".
        if (trafLabStr.length() == 0) {
            String language = format.language;
            trafLabStr = language != null && !language.trim().isEmpty() ? resources.getString(R.string.exo_track_unknown_name, language) : resources.getString(R.string.exo_track_unknown);
        }
        return trafLabStr;
    }

    /**
     * Skips empty parts and folds the rest pairwise through the list format, so ["a", "", "b",
     * "c"] gives list(list(a, b), c). Each part must be non-null because its length is read, and
     * no non-empty parts give "".
     */
    public String joinNonEmpty(String... strArr) {
        Resources resources = (Resources) target;

        String finalStr = "";
        for (String temp : strArr) {
            if (temp.length() > 0) {
                if (TextUtils.isEmpty(finalStr)) {
                    finalStr = temp;
                } else {
                    finalStr = resources.getString(R.string.exo_item_list, finalStr, temp);
                }
            }
        }

        return finalStr;
    }

    public int getImageFormatSupport(Format format) {
        String mimeT = format.sampleMimeType;
        // A null or non-image mime type gets the all-zero support value.
        if (mimeT != null && MimeHelper.isImage(mimeT)) {
            switch (mimeT) {
                case "image/heif":
                    // HEIF gets the higher support value only from API 26; earlier releases get
                    // the same value as unlisted image types.
                    if (BuildInfo.sdkInt >= 26) {
                        return RendererSupport.create(4, 0, 0, 0);
                    }
                    return RendererSupport.create(1, 0, 0, 0);
                case "image/jpeg":
                case "image/webp":
                case "image/bmp":
                case "image/png":
                    return RendererSupport.create(4, 0, 0, 0);

                default:
                    return RendererSupport.create(1, 0, 0, 0);
            }
        }
        return RendererSupport.create(0, 0, 0, 0);
    }

    @Override
    public void onFail(CosXmlRequest cosxmlRequest, CosXmlClientException clientException, CosXmlServiceException serviceException) {
        Logger4 logger = UploadLogging.logger;
        Objects.toString(clientException);
        logger.getClass();
        ((SplashHolder) target).onUploadFinished(null, false);
    }

    @Override
    public void onSuccess(CosXmlRequest cosxmlRequest, CosXmlResult cosxmlResult) {
        Logger4 logger = UploadLogging.logger;
        JSON.toJSONString(cosxmlResult);
        logger.getClass();
        ((SplashHolder) target).onUploadFinished(cosxmlResult.accessUrl, true);
    }

    /**
     * Wraps each incoming port in its own type 9 callback, then reads the message. With the
     * payload feature the typed payload is read: kind 0 gives a string, kind 1 an array buffer,
     * and any other kind drops the message. Without it the legacy data string is used.
     */
    @Override
    public void onPostMessage(WebView webView, InvocationHandler invocationHandler, Uri uri, boolean z, InvocationHandler invocationHandler2) {
        WebMessageBoundaryInterface boundaryInterface = (WebMessageBoundaryInterface) PlatformHelper.castBoundary(WebMessageBoundaryInterface.class, invocationHandler);
        InvocationHandler[] ports = boundaryInterface.getPorts();
        ClickCallback[] messagePorts = new ClickCallback[ports.length];
        for (int i = 0; i < ports.length; i++) {
            messagePorts[i] = new ClickCallback(9, false);
            messagePorts[i].delegate = (WebMessagePortBoundaryInterface) PlatformHelper.castBoundary(WebMessagePortBoundaryInterface.class, ports[i]);
        }
        MessagePayload setX;
        if (FeatureFlags.payloadFeature.isSupported()) {
            WebMessagePayloadBoundaryInterface payload = (WebMessagePayloadBoundaryInterface) PlatformHelper.castBoundary(WebMessagePayloadBoundaryInterface.class, boundaryInterface.getMessagePayload());
            switch (payload.getType()) {
                case 0:
                    setX = new MessagePayload(payload.getAsString());
                    break;
                case 1:
                    setX = new MessagePayload(payload.getAsArrayBuffer());
                    break;
                default:
                    setX = null;
                    break;
            }
        } else {
            setX = new MessagePayload(boundaryInterface.getData());
        }
        if (setX != null) {
            JsReplyProxyBoundaryInterface boundaryInterface2 = (JsReplyProxyBoundaryInterface) PlatformHelper.castBoundary(JsReplyProxyBoundaryInterface.class, invocationHandler2);
            // Reuses the peer already tied to this reply handler if one exists, otherwise creates
            // one around it.
            ReplyProxy replyProxy = (ReplyProxy) boundaryInterface2.getOrCreatePeer(new ReplyProxyCallable(1, boundaryInterface2));
            // Target must be a delegate whose own target holds the per-id entries that the string
            // messages act on.
            zzfvy adSessionId = (zzfvy) ((SwitchingDelegate) target).target;
            int data = setX.kind;
            String str1;
            switch (data) {
                case 0:
                    str1 = setX.text;
                    try {
                        // Expects JSON such as
                        // {"method":"finishSession","data":{"adSessionId":"s1"}}. startSession
                        // passes the id to a(), finishSession calls zzc() on the entry for "s1" in
                        // d and removes it, and other methods are ignored. Bad JSON or missing
                        // keys are logged and the message is dropped.
                        JSONObject jSONObject = new JSONObject(str1);
                        String str = jSONObject.getString("method");
                        String string = jSONObject.getJSONObject("data").getString("adSessionId");
                        if (str.equals("startSession")) {
                            adSessionId.a(string);
                            break;
                        } else if (str.equals("finishSession")) {
                            zzfvm session = (zzfvm) adSessionId.d.get(string);
                            if (session != null) {
                                session.zzc();
                                adSessionId.d.remove(string);
                                break;
                            }
                        } else {
                            zzfvj.zza.getClass();
                        }
                    } catch (JSONException e) {
                        zzfxh.zza("Error parsing JS message in JavaScriptSessionService.", e);
                        break;
                    }
                    break;
                // Any payload that is not a string, such as an array buffer, ends in
                // IllegalStateException.
                default:
                    str1 = "Unknown";
                    switch (data) {
                        case 0:
                            str1 = "String";
                            break;
                        case 1:
                            str1 = "ArrayBuffer";
                            break;
                    }

                    throw new IllegalStateException(UrlBuilder.appendAll(new StringBuilder("Wrong data accessor type detected. "), str1, " expected, but got ", "String"));
            }
        }
    }
}
