/*
 * Serves splash, banner, interstitial, reward-video and native express ads through the GDT ad SDK
 * behind the AdNetwork interface. init must run first: it keeps the application context and the
 * appid and placeid values (placeid goes to every ad object built here) and initializes the SDK
 * once per process. Each show method builds an SDK ad object with its own listener, attaches a
 * download-confirm listener, starts loading and in most cases reports a "gdt-" prefixed loading
 * event. Native express ads are cached per activity, so later flow or area requests rotate through
 * the views already loaded instead of loading again.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.status.SDKStatus;

import java.util.List;
import java.util.Map;

public final class GdtAdProvider implements AdNetwork {

    public static final Logger4 LOG = Logger4.getLogger(GdtAdProvider.class);
    /**
     * Static, so the guard covers every instance in the process: a second provider created with
     * another appid skips GDTAdSdk.init and the delayed task.
     */
    public static boolean sdkInitialized = false;

    public String appId, placeId;
    public Context context;

    /**
     * Rotation cursor into nativeExpressHolder.ads; it advances before each reuse.
     */
    public int viewIndex;
    public RewardVideoAD rewardAd;
    public UnifiedBannerView bannerView;
    public NativeExpressAD nativeExpressAd;
    public NativeExpressListener nativeExpressHolder;
    /**
     * Activity the cached native express ads were loaded for; a request from a different activity
     * triggers a new load.
     */
    public Activity activity;

    @Override public void init(Context context, Map config) {
        // Only the application context is stored here; the SDK init below still receives the
        // caller's context.
        this.context = context.getApplicationContext();
        Log.e("plugins", "ylh version " + SDKStatus.getSDKVersion());
        appId = (String) config.get("appid");
        placeId = (String) config.get("placeid");

        if (!sdkInitialized) {
            GDTAdSdk.init(context, appId);
            final ActionTask task = new ActionTask(23, this);
            // ActionTask 23 runs on the main handler 60000 ms, one minute, after the first
            // initialization.
            DensityUtils.mainHandler.postDelayed(task, 60000L);
            sdkInitialized = true;
        }
    }

    @Override public boolean isReady(AdEvent event) {
        return false;
    }

    @Override public void showSplash(Activity activity, ViewGroup container, PositionListener listener) {
        GdtSplashListener holder = new GdtSplashListener();
        holder.splashAd = null;
        holder.container = null;
        holder.context = context;
        holder.listener = listener;
        // The holder must exist before the SplashAD, because the constructor takes it as the
        // listener; the ad and the container are stored in the holder afterwards.
        SplashAD splashAd = new SplashAD(activity, placeId, holder, 0);
        holder.splashAd = splashAd;
        holder.container = container;
        splashAd.setDownloadConfirmListener(new AdManager2(context, 3));
        // fetchAdOnly loads the ad without showing it; nothing in this method adds the ad to the
        // container.
        splashAd.fetchAdOnly();
        reportEvent(activity, "spl-loading");
    }

    @Override public void showBanner(ViewGroup container, Activity activity) {
        // The container is cleared and any previous banner destroyed first, so each provider keeps
        // at most one live UnifiedBannerView.
        container.removeAllViews();
        if (bannerView != null) {
            bannerView.destroy();
            bannerView = null;
        }

        bannerView = new UnifiedBannerView(activity, placeId, new GdtBannerListener(this, activity));
        bannerView.setRefresh(30);
        bannerView.setDownloadConfirmListener(new AdManager2(context, 3));
        int width;
        final float height;
        // The height keeps a 6.4:1 width-to-height ratio: a width of 1080 pixels gives 168.75,
        // which rounds to 169. Before layout the container width is 0, so the full display width
        // is used instead.
        if ((width = container.getWidth()) > 0) height = width / 6.4f;
        else {
            final DisplayMetrics out = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(out);
            height = (width = out.widthPixels) / 6.4f;
        }
        container.addView(bannerView, new ViewGroup.LayoutParams(width, Math.round(height)));
        bannerView.loadAD();
        reportEvent(activity, "bnr-loading");
    }

    @Override public void showInterstitial(Activity activity) {
        InterstitialAdListener listener = new InterstitialAdListener();
        listener.activity = activity;
        UnifiedInterstitialAD ad = new UnifiedInterstitialAD(activity, placeId, listener);
        listener.interstitialAd = ad;
        VideoOption.Builder builder = new VideoOption.Builder();
        // Video creatives play muted under autoplay policy 1.
        builder.setAutoPlayPolicy(1);
        builder.setAutoPlayMuted(true);
        ad.setVideoOption(builder.build());

        ad.setDownloadConfirmListener(new AdManager2(context, 3));
        ad.loadAD();
        reportEvent(activity, "iti-loading");
    }

    @Override public void showRewardVideo(final Activity activity, RewardCallback callback) {
        rewardAd = new RewardVideoAD(activity, placeId, new TaggedHolder(12, this, callback));
        // User id for server-side reward verification; it stays empty when the application is not
        // an App or has no userInfo.
        String id = "";
        Application app = activity.getApplication();
        if (app != null && app instanceof App) {
            final UserInfo userInfo = ((App) app).userInfo;
            if (userInfo != null) id = userInfo.id.toString();
        }

        final ServerSideVerificationOptions.Builder builder = new ServerSideVerificationOptions.Builder();
        builder.setUserId(id);
        builder.setCustomData("reward ad");
        final ServerSideVerificationOptions options = builder.build();
        rewardAd.setServerSideVerificationOptions(options);

        rewardAd.setDownloadConfirmListener(new AdManager2(context, 3));
        // Unlike the other loaders, this one reports no loading event.
        rewardAd.loadAD();
    }

    @Override public void showFlowAd(ViewGroup layout, final Activity activity) {
        // Flow ads pass revealNext as true with RenderCallbackFactory(1).
        loadNativeExpressAd(activity, layout, new RenderCallbackFactory(1), true);
    }

    @Override public void showAreaAd(ViewGroup layout, final Activity activity) {
        // Area ads pass revealNext as false with RenderCallbackFactory(0).
        loadNativeExpressAd(activity, layout, new RenderCallbackFactory(0), false);
    }

    @Override public void resume(Activity activity) {
    }

    @Override public void start(AdEvent event) { }

    @Override public void pause(AdEvent event) { }

    @Override public void refresh(AdEvent event) {

    }

    @Override public void stop(AdEvent event) {

    }

    @Override public void loadAds(AdEvent event) {
        resume(event);
    }

    @Override public void release(AdEvent event) {

    }

    /**
     * Tracks a click event with a gdt- prefix; for example "spl-loading" becomes
     * "gdt-spl-loading".
     */
    public static void reportEvent(Context context, String event) {
        StatisticsManager.getInstance().trackClickEvent(context, "gdt-" + event);
    }

    /**
     * Either reuses the views from the last load or starts a new load. Reuse needs the same
     * activity, an existing ad and holder, and at least one loaded view; in every other case the
     * old views are destroyed and a fresh load begins.
     */
    public void loadNativeExpressAd(Activity activity, ViewGroup layout, BaseAdListener listener, boolean revealNext) {
        if (this.activity == activity && nativeExpressAd != null && nativeExpressHolder != null && nativeExpressHolder.ads.size() > 0) {
            // only use this ad to do render
            if (layout == null) {
                // A null layout gets a render failure before the cursor moves.
                listener.onRenderFail(null);
                return;
            }

            // With three loaded views and viewIndex at 0, successive reuses pick 1, 2, 0, 1. The
            // modulo keeps the index in range even if the list size has changed.
            viewIndex = (++viewIndex) % nativeExpressHolder.ads.size();
            layout.removeAllViews();
            // For a hidden layout the cursor has already advanced and the layout is emptied, but
            // no view is rendered.
            if (layout.getVisibility() != View.VISIBLE) return;

            NativeExpressADView view = (NativeExpressADView) nativeExpressHolder.ads.get(viewIndex);
            // The view's callbacks go to the listener of the latest request that showed it.
            nativeExpressHolder.listeners.put(view, listener);
            // A View can have only one parent, and addView throws if it already has one, so the
            // view is first detached from where it was last shown.
            if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
            view.setDownloadConfirmListener(new AdManager2(context, 3));
            layout.addView(view);
            view.render();
            return;
        }

        // Stored before loading so that, once ads arrive, later calls from this activity take the
        // reuse path.
        this.activity = activity;
        // replace old ads
        if (nativeExpressHolder != null && nativeExpressHolder.ads.size() > 0) {
            NativeExpressListener nativeExpressListener = nativeExpressHolder;
            if (nativeExpressListener.ads != null && nativeExpressListener.ads.size() > 0) {
                for (NativeExpressADView view : (List<NativeExpressADView>) nativeExpressListener.ads) {
                    // Each old view is detached and destroyed before the list is cleared, so none
                    // stays attached to a layout.
                    if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
                    view.destroy();
                }
                nativeExpressListener.ads.clear();
            }
        }

        // Until the new holder's ads list has views, later calls keep taking this load path.
        nativeExpressHolder = new NativeExpressListener(this, activity.getApplicationContext(), revealNext, activity, layout, listener);
        final ADSize size = new ADSize(-1, -2);
        nativeExpressAd = new NativeExpressAD(activity, size, placeId, nativeExpressHolder);
        VideoOption.Builder builder = new VideoOption.Builder();
        builder.setAutoPlayPolicy(1);
        builder.setAutoPlayMuted(true);
        nativeExpressAd.setVideoOption(builder.build());
        nativeExpressAd.loadAD(3);

        reportEvent(activity, "nea-loading");
    }

}
