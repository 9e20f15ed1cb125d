/*
 * Connects the app's ad slots to TTAdSdk. init stores the app and placement ids from the config
 * map and sets up the SDK once per process through the static initialized flag. Each show method
 * then builds an AdSlot with placeId as the code id, sizes it from the container or the screen,
 * and hands the result to a listener object. Flow and area ads share loadNativeExpressAd2, which
 * reuses views cached in feedViews in rotation and uses the loading flag to refuse overlapping
 * requests; release empties that cache.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.alibaba.fastjson.JSONObject;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.garrolix.libs.android.plugins.R;

import java.util.ArrayList;
import java.util.Map;

public final class TtAdPlugin implements AdNetwork {

    // TT广告插件的日志记录器
    public static final Logger4 LOG = Logger4.getLogger(TtAdPlugin.class);

    // 是否已经初始化SDK
    public static boolean initialized = false;

    // 穿山甲广告的开发者ID和广告位ID
    public String appId;
    /**
     * Used as the AdSlot code id by every load request in this class.
     */
    public String placeId;

    // 保存已经加载的信息流广告列表
    public ArrayList feedViews = new ArrayList();

    // 从列表中取下一个广告时移动的索引
    public int viewIndex;

    // 是否正在加载广告，防止并发加载
    public boolean loading;

    /**
     * Must run before the show methods, which read placeId. The ids are overwritten on every call,
     * even when the SDK is already set up.
     */
    @Override
    public final void init(Context context, Map map) {
        // 获取穿山甲广告平台的开发者ID和广告ID
        appId = (String) map.get("appid");
        placeId = (String) map.get("placeid");

        // 输出SDK版本供调试参考
        String vInfo = appId + " ttad version " + TTAdSdk.getAdManager().getSDKVersion();
        // Logged on every call, before the initialized check.
        Log.e("plugins", vInfo);

        // 是否进行过初始化广告SDK
        if (initialized) {
            // initialized is static, so a later instance keeps its own placeId while the SDK stays
            // configured with the first appId.
            return;
        }

        // SDK尚未初始化，进行初始化
        TTAdConfig.Builder abuilder = new TTAdConfig.Builder();
        abuilder.appId(appId);
        abuilder.useMediation(false);
        abuilder.appName(context.getString(R.string.app_name));
        abuilder.allowShowNotify(false);
        abuilder.debug(false);

        // 获取全局应用实例，用于判断是否调试模式
        Context applicationContext = context.getApplicationContext();
        boolean debug;
        if (applicationContext instanceof App) {
            App app = (App) applicationContext;
            debug = app.debugMode;
        } else {
            debug = false;
        }

        if (debug) {// 调试模式下，不指定允许直接下载的网络类型
            abuilder.directDownloadNetworkType();
        } else {// 否则指定允许直接下载的网络类型
            int[] networkTypes = new int[]{4, 5};
            abuilder.directDownloadNetworkType(networkTypes);
        }

        // 不支持多进程
        abuilder.supportMultiProcess(false);

        // 设置自定义控制器
        CustomController customController = new CustomController();
        abuilder.customController(customController);

        TTAdConfig config = abuilder.build();
        TTAdSdk.init(context, config);
        AdSdkInitCallback sdkInitCallback = new AdSdkInitCallback();
        TTAdSdk.start(sdkInitCallback);
        // Set as soon as start returns, whatever AdSdkInitCallback later reports.
        initialized = true;
    }

    /**
     * Always reports false, whatever the event.
     */
    @Override
    public final boolean isReady(AdEvent e) {
        return false;
    }

    @Override
    public final void start(AdEvent e) {

    }

    @Override
    public final void resume(Activity a) {

    }

    @Override
    public final void showSplash(Activity a, ViewGroup splashContainer, PositionListener lis) {
        // Without a container nothing is loaded, and the listener gets 15 instead.
        if (splashContainer == null) {
            // 容器为空
            lis.onPositionSet(15);
            return;
        }

        // 获取尺寸
        int w = splashContainer.getWidth();
        int h = splashContainer.getHeight();

        // 获取设备尺寸
        DisplayMetrics dm = new DisplayMetrics();
        a.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Before layout the container can report 0, so the screen size in pixels is used for each
        // missing side.
        if (w <= 0) w = dm.widthPixels;
        if (h <= 0) h = dm.heightPixels;

        // 监听回调
        SplashAdCallback lis2 = new SplashAdCallback(this, lis, a, splashContainer);

        // 执行加载
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(placeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(w, h)
                .setExpressViewAcceptedSize(DensityUtils.toDp(a, w), DensityUtils.toDp(a, h))
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(a);
        // The request carries the image size in pixels and the express size in dp. 5000 is passed
        // as the load timeout in milliseconds, and SplashAdCallback is given the plugin, listener,
        // activity and container.
        adNative.loadSplashAd(adSlot, lis2, 5000);
        logEvent(a, "spl-loading");
    }

    @Override
    public final void showBanner(ViewGroup bannerContainer, Activity a) {
        // Cleared before loading, so the previous banner is gone even if the new load fails.
        bannerContainer.removeAllViews();

        float expectHeight = 50;// 预期高度
        float expectWidth = 320;// 预期宽度

        int w = bannerContainer.getWidth();
        if (w <= 0) {
            DisplayMetrics dm = new DisplayMetrics();
            a.getWindowManager().getDefaultDisplay().getMetrics(dm);
            w = dm.widthPixels;
        }

        // The banner keeps a 320:50 shape in dp. If toDp turns the width into 360, the height is
        // 360 * 50 / 320 = 56.25, truncated to 56.
        int dp_w = DensityUtils.toDp(a, w);
        int dp_h = (int) ((dp_w * expectHeight) / expectWidth);

        // 执行加载
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(placeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(dp_w, dp_h)
                .setNativeAdType(1)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(a);
        BannerExpressAdListener lis = new BannerExpressAdListener(this, a, bannerContainer);
        adNative.loadBannerExpressAd(adSlot, lis);
        logEvent(a, "bnr-loading");
    }

    @Override
    public final void showInterstitial(Activity a) {
        // 获取设备尺寸
        DisplayMetrics m = new DisplayMetrics();
        a.getWindowManager().getDefaultDisplay().getMetrics(m);
        // The interstitial is two thirds of the screen width in dp, and its height follows the
        // orientation at 2:3 or 3:2. For a 360 dp screen, dx is 240 and dy is 160 in landscape or
        // 360 in portrait.
        int dx = (DensityUtils.toDp(a, m.widthPixels) * 2) / 3;
        // 插屏图片高度
        int dy;
        if (a.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 横向
            dy = (int) ((dx * 2.0) / 3);
        } else {
            // 纵向
            dy = (int) ((dx * 3.0) / 2);
        }

        int orientation = a.getResources().getConfiguration().orientation;

        // 执行加载
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(placeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(dx, dy)
                .setAdLoadType(TTAdLoadType.LOAD)
                .setOrientation(orientation)
                .build();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(a);
        FullScreenAdListener lis = new FullScreenAdListener(this, a);
        adNative.loadFullScreenVideoAd(adSlot, lis);
        logEvent(a, "iti-loading");
    }

    @Override
    public final void showRewardVideo(Activity a, RewardCallback lis) {
        // The user id stays empty unless the application is an App with a non-null userInfo.
        String uid = "";
        Application ai = a.getApplication();
        if (ai != null && ai instanceof App) {
            App appInfo = (App) ai;
            UserInfo userInfo = appInfo.userInfo;
            if (userInfo != null) {
                uid = userInfo.id.toString();
            }
        }

        // appid and placeid travel with the request as a JSON media-extra string.
        JSONObject extra = new JSONObject();
        extra.put("appid", appId);
        extra.put("placeid", placeId);

        int orientation = a.getResources().getConfiguration().orientation;

        // 执行加载
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(placeId)
                .setExpressViewAcceptedSize(500, 500)
                .setUserID(uid)
                .setOrientation(orientation)
                .setMediaExtra(extra.toJSONString())
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
        // The fixed 500 by 500 express size does not depend on the screen, and RewardAdRequest
        // wraps the caller's RewardCallback.
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(a);
        RewardAdRequest lis2 = new RewardAdRequest(this, lis, a);
        adNative.loadRewardVideoAd(adSlot, lis2);
    }

    @Override
    public final void showFlowAd(ViewGroup flowContainer, Activity a) {
        // No size hint is passed, so loadNativeExpressAd2 sizes the ad from the container alone,
        // with auto reload on.
        loadNativeExpressAd2(a, flowContainer, null, new FlowAdListener(this, a), true);
        logEvent(a, "flw-loading");
    }

    @Override
    public final void showAreaAd(ViewGroup feedContainer, Activity a) {
        // A null container is ignored silently here, while the flow path reports a render failure.
        if (feedContainer == null) {
            return;
        }

        // 尝试获取父容器尺寸
        int w = feedContainer.getWidth();
        int h = feedContainer.getHeight();
        // Each missing side falls back from laid-out size to measured size to the screen. A
        // missing height becomes width / 1.2, so 1080 px gives 900.
        if (w <= 0) w = feedContainer.getMeasuredWidth();
        if (h <= 0) h = feedContainer.getMeasuredHeight();

        // 获取设备尺寸
        DisplayMetrics m = new DisplayMetrics();
        a.getWindowManager().getDefaultDisplay().getMetrics(m);
        if (w <= 0) w = m.widthPixels;
        if (h <= 0) h = (int) (w / 1.2);

        // The decoration, built with 5, carries the chosen width and height into
        // loadNativeExpressAd2, where they take precedence over the container size.
        ItemSpacingDecoration itemDecoration = new ItemSpacingDecoration(5);
        itemDecoration.width = w;
        itemDecoration.height = h;
        loadNativeExpressAd2(a, feedContainer, itemDecoration, new ExpressAdListener2(this, a), true);
        logEvent(a, "area-loading");
    }

    // ***************************************************************************************
    // 内部方法
    // ***************************************************************************************

    public static void logEvent(Context context, String eventName) {
        // Every event is tracked as a click event under a fixed SDK prefix concatenated before
        // eventName.
        StatisticsManager.getInstance().trackClickEvent(context, "bytedance-ad-".concat(eventName));
    }

    // 加载NativeExpress2广告
    public final void loadNativeExpressAd2(Activity a, ViewGroup feedContainer, ItemSpacingDecoration itemDecoration, TTNativeExpressAd.ExpressAdInteractionListener lis, boolean autoReload) {
        // 当前加载的信息流广告数组
        ArrayList views = feedViews;
        // Both early exits report through onRenderFail with a null view and code -1, and load
        // nothing.
        if (feedContainer == null) {
            // 容器为空
            lis.onRenderFail(null, "container is null", -1);
            return;
        }

        // loading is set just before a request, and no method in this class clears it; while it is
        // true, every call stops at this check.
        if (loading) {
            // 已经有一个正在加载的广告
            lis.onRenderFail(null, "native ad is loading", -1);
            return;
        }

        // Cached views rotate round robin. With 3 views, viewIndex 0..5 picks 0,1,2,0,1,2, and
        // release resets it.
        if (views.size() > 0) {
            // 从集合中取下一个
            int index = (viewIndex) % views.size();
            View view = (View) views.get(index);
            viewIndex++;
            // A View can have only one parent, so the cached view's old container is emptied
            // before the view is added here. That also removes anything else in that container.
            ViewParent vp = view.getParent();
            if (vp != null) {
                ViewGroup vgp = (ViewGroup) vp;
                vgp.removeAllViews();
            }
            feedContainer.removeAllViews();
            feedContainer.addView(view);
            view.getMeasuredWidth();
            view.getMeasuredHeight();
            // 通知广告已显示
            lis.onAdShow(view, -1);
            // A cache hit is reported as shown with -1, and no request is made.
            return;
        }

        // 获取尺寸
        int w = 0;
        int h = 0;
        // Size comes from the decoration first, then from the laid-out size, then from the
        // measured container size. There is no screen fallback, so a container that is not laid
        // out yet gives 0.
        if (itemDecoration != null) {
            w = itemDecoration.width;
            h = itemDecoration.height;
        }
        if (w <= 0) w = feedContainer.getWidth();
        if (w <= 0) w = feedContainer.getMeasuredWidth();
        if (h <= 0) h = feedContainer.getHeight();
        if (h <= 0) h = feedContainer.getMeasuredHeight();

        int dp_w = DensityUtils.toDp(a, w);
        int dp_h = DensityUtils.toDp(a, h);

        // 执行加载
        loading = true;
        // Three ads are requested; NativeExpressAdLoadListener receives the container, the
        // decoration, the listener and the autoReload flag.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(placeId)
                .setSupportDeepLink(true)
                .setAdCount(3)
                .setExpressViewAcceptedSize(dp_w, dp_h)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(a);
        NativeExpressAdLoadListener lis2 = new NativeExpressAdLoadListener(this, a, lis, autoReload, feedContainer, itemDecoration);
        adNative.loadNativeExpressAd(adSlot, lis2);
        logEvent(a, "nea-loading");
    }

    // ***************************************************************************************
    // 广告生命周期通知
    // ***************************************************************************************

    @Override
    public final void loadAds(AdEvent e) {

    }

    @Override
    public final void pause(AdEvent e) {

    }

    @Override
    public final void release(AdEvent e) {
        // Empties the cache and restarts rotation at the first view; the loading flag is left as
        // it is.
        feedViews.clear();
        viewIndex = 0;
    }

    @Override
    public final void refresh(AdEvent e) {

    }

    @Override
    public final void stop(AdEvent e) {

    }
}
