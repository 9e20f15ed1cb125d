package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.garrolix.libs.android.plugins.ad.AdmobAd;

/**
 * AdMob's start-up callback: once the SDK is ready, an activity that set it up gets its first
 * interstitial loaded, as later set-ups do at once.
 */
public final class InitCallback implements OnInitializationCompleteListener {
    public final AdmobAd admobAd;
    public final Context context;

    public InitCallback(AdmobAd admobAd, Context context) {
        this.admobAd = admobAd;
        this.context = context;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        if (this.context instanceof Activity) {
            this.admobAd.resume((Activity) this.context);
        }
    }
}
