/*
 * Settles an AdMob app-open splash load in a race with a timeout task posted on the same handler.
 * Whichever of load, failure or timeout first flips the shared flag wins, and the others return
 * without answering. A loaded ad gets the content callback and is shown over the activity; a
 * failed load tells the position listener 1.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.garrolix.libs.android.plugins.ad.AdmobAd;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Ends an AdMob splash (app-open) load. The flag is shared with the timeout task, so only the
 * first of them answers: a loaded ad is shown, a failure reports position 1 to the listener.
 */
public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AdmobAd admobAd;
    public final Activity activity;
    public final Handler handler;
    public final Runnable timeoutTask;
    public final AtomicBoolean done;
    public final AdCallbackListener contentCallback;
    public final PositionListener positionListener;

    public AppOpenLoadCallback(AdmobAd admobAd, Activity activity, Handler handler, Runnable timeoutTask, AtomicBoolean done, AdCallbackListener contentCallback, PositionListener positionListener) {
        this.admobAd = admobAd;
        this.activity = activity;
        this.handler = handler;
        this.timeoutTask = timeoutTask;
        this.done = done;
        this.contentCallback = contentCallback;
        this.positionListener = positionListener;
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        // compareAndSet checks and claims the flag in one atomic step, so a load that lands after
        // the timeout has answered does nothing.
        if (!this.done.compareAndSet(false, true)) {
            return;
        }
        // Cancels the pending timeout so it cannot also answer after this callback has.
        this.handler.removeCallbacks(this.timeoutTask);
        AdmobAd.trackEvent(this.activity.getApplicationContext(), "splash-loaded");
        // The content callback is set before show so it receives the ad's full-screen events from
        // the start.
        appOpenAd.setFullScreenContentCallback(this.contentCallback);
        appOpenAd.show(this.activity);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        if (!this.done.compareAndSet(false, true)) {
            return;
        }
        this.handler.removeCallbacks(this.timeoutTask);
        AdmobAd.trackEvent(this.activity.getApplicationContext(), "splash-failed");
        this.positionListener.onPositionSet(1);
    }
}
