/*
 * Forwards reward-video ad events to the session of the owning request. Closing calls onClosed, a
 * video error calls onShowFailed, and a verified reward calls onRewarded. Every other event only
 * touches the log fields.
 */
package unnamed;

import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public final class RewardAdListener implements TTRewardVideoAd.RewardAdInteractionListener {
    public final RewardAdRequest host;

    public RewardAdListener(RewardAdRequest host) {
        this.host = host;
    }

    @Override
    public final void onAdClose() {
        TtAdPlugin.LOG.getClass();
        this.host.session.onClosed();
    }

    @Override
    public final void onAdShow() {
        TtAdPlugin.LOG.getClass();
        RewardCallback.LOG.getClass();
    }

    @Override
    public final void onAdVideoBarClick() {
        TtAdPlugin.LOG.getClass();
        RewardCallback.LOG.getClass();
    }

    @Override
    public final void onRewardVerify(boolean verified, int amount, String name, int code, String message) {
        TtAdPlugin.LOG.getClass();
        // Runs only when the verification succeeded. The account center's
        // callback shows the reward toast, then reloads the account info.
        if (verified) {
            this.host.session.onRewarded();
        }
    }

    @Override
    public final void onRewardArrived(boolean arrived, int type, Bundle extras) {
        // The reward is granted only through onRewardVerify; this callback leaves the session
        // untouched whatever arrived says.
        TtAdPlugin.LOG.getClass();
    }

    @Override
    public final void onSkippedVideo() {
        TtAdPlugin.LOG.getClass();
    }

    @Override
    public final void onVideoComplete() {
        TtAdPlugin.LOG.getClass();
    }

    @Override
    public final void onVideoError() {
        TtAdPlugin.LOG.getClass();
        // A playback error is reported to the session as a failed show.
        this.host.session.onShowFailed();
    }
}
