package unnamed;

import com.alibaba.fastjson.JSON;
import com.garrolix.libs.android.plugins.login.activity.UnifyKefuActivity;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

/**
 * One holder type whose value and extra fields mean something different per type code; each method
 * casts them for its own use, so calling it on an instance built for another type throws
 * ClassCastException.
 */
// Interfaces of the roles kept aside: Provider, ActionModeListener, ObjectConstructor, Source,
// UriParser, com.byazt.b.n, OnCompleteListener, RemoteCall, zzaun, zzatw.
public class TaggedHolder implements RewardVideoADListener {
    public final int type;
    public Object value;
    public Object extra;

    @Override
    public void onADClick() {
        GdtAdProvider.LOG.getClass();
        RewardCallback.LOG.getClass();
    }

    @Override
    public void onADClose() {
        GdtAdProvider.LOG.getClass();
        ((RewardCallback) this.value).onClosed();
    }

    @Override
    public void onADExpose() {
        GdtAdProvider.LOG.getClass();
    }

    /**
     * The ad is shown only if it has not been shown yet and is still valid; otherwise the callback
     * fails.
     */
    @Override
    public void onADLoad() {
        GdtAdProvider gdtAdProvider = (GdtAdProvider) this.extra;
        GdtAdProvider.LOG.getClass();
        RewardCallback rewardCallback = (RewardCallback) this.value;
        RewardCallback.LOG.getClass();
        if (gdtAdProvider.rewardAd.hasShown()) {
            rewardCallback.onFailed();
        } else if (gdtAdProvider.rewardAd.isValid()) {
            // The download confirm listener is set before the ad is shown.
            gdtAdProvider.rewardAd.setDownloadConfirmListener(new AdManager2(gdtAdProvider.context, 3));
            gdtAdProvider.rewardAd.showAD();
        } else {
            rewardCallback.onFailed();
        }
    }

    @Override
    public void onADShow() {
        GdtAdProvider.LOG.getClass();
        RewardCallback.LOG.getClass();
    }

    @Override
    public void onError(AdError adError) {
        GdtAdProvider.LOG.getClass();
        ((RewardCallback) this.value).onFailed();
    }

    @Override
    public void onReward(Map map) {
        Logger4 logger4 = GdtAdProvider.LOG;
        JSON.toJSONString(map);
        logger4.getClass();
        // The account center's callback shows the reward message and reloads the account.
        ((RewardCallback) this.value).onRewarded();
    }

    @Override
    public void onVideoCached() {
        GdtAdProvider.LOG.getClass();
    }

    @Override
    public void onVideoComplete() {
        GdtAdProvider.LOG.getClass();
    }

    /**
     * Arguments go in extra-then-value order, unlike the four-argument constructor.
     */
    public TaggedHolder(int i, Object obj, Object obj2) {
        this.type = i;
        this.extra = obj;
        this.value = obj2;
    }

    /**
     * Type 20, the WeChat customer-service chat could not open: the screen (extra) falls back to
     * the chat's web address (value).
     */
    public void showKefu() {
        UnifyKefuActivity unifyKefuActivity = (UnifyKefuActivity) this.extra;
        String str = (String) this.value;
        unifyKefuActivity.execute(new TaggedTask(3, this, str));
    }
}
