/*
 * Receives full-screen ad lifecycle callbacks and routes each one by kind, which is fixed by the
 * constructor used: 0 pairs an AdmobAd with an Activity, 1 forwards to a RewardCallback, and 2
 * forwards to a PositionListener. Every callback switches on kind and casts callback and context
 * to the types that constructor stored. Kinds 1 and 2 also record show and failure events through
 * AdmobAd.trackEvent, using the activity's application context.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.garrolix.libs.android.plugins.ad.AdmobAd;

public final class AdCallbackListener extends FullScreenContentCallback {
    /**
     * Selects the branch in every callback. It must match the runtime type held in callback, or
     * the casts below throw ClassCastException.
     */
    public final int kind;
    public final Object context;
    public final Object callback;

    public AdCallbackListener(AdmobAd admobAd, Activity activity) {
        this.kind = 0;
        this.callback = admobAd;
        this.context = activity;
    }

    public AdCallbackListener(AdmobAd admobAd, Activity activity, RewardCallback rewardCallback) {
        this.kind = 1;
        this.context = activity;
        this.callback = rewardCallback;
    }

    public AdCallbackListener(AdmobAd admobAd, PositionListener positionListener, Activity activity) {
        this.kind = 2;
        this.callback = positionListener;
        this.context = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.kind) {
            case 0:
                // lastShowTime is written both before and after the reload. The second write, made
                // after loadInterstitial returns, is the value that remains.
                AdManager.getInstance().lastShowTime = System.currentTimeMillis();
                AdmobAd admobAd = (AdmobAd) this.callback;
                Activity activity = (Activity) this.context;
                // Dismissing an interstitial loads the next one straight away with the stored
                // activity.
                admobAd.loadInterstitial(activity);
                AdManager.getInstance().lastShowTime = System.currentTimeMillis();
                return;
            case 1:
                AdmobAd.LOG.getClass();
                ((RewardCallback) this.callback).onClosed();
                return;
            case 2:
                ((PositionListener) this.callback).onPositionChanged(1);
                return;
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.kind) {
            case 0:
                AdmobAd admobAd = (AdmobAd) this.callback;
                Activity activity = (Activity) this.context;
                // A failed interstitial show also starts a reload, the same as a dismissal, but it
                // leaves lastShowTime unchanged.
                admobAd.loadInterstitial(activity);
                return;
            case 1:
                AdmobAd.trackEvent(((Activity) this.context).getApplicationContext(), "reward-show-failed");
                AdmobAd.LOG.getClass();
                ((RewardCallback) this.callback).onShowFailed();
                return;
            case 2:
                AdmobAd.trackEvent(((Activity) this.context).getApplicationContext(), "splash-show-failed");
                ((PositionListener) this.callback).onPositionSet(1);
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.kind) {
            case 0:
                // Interstitial shows need no action, and no event is tracked for them.
                return;
            case 1:
                AdmobAd.trackEvent(((Activity) this.context).getApplicationContext(), "reward-showed");
                AdmobAd.LOG.getClass();
                RewardCallback.LOG.getClass();
                return;
            case 2:
                AdmobAd.trackEvent(((Activity) this.context).getApplicationContext(), "splash-showed");
                PositionListener.logger.getClass();
                return;
        }
    }

    private final void doNothing() {
    }
}
