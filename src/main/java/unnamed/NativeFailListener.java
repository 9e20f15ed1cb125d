package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.garrolix.libs.android.plugins.ad.AdmobAd;

/**
 * Ends a failed AdMob native batch load of the primary (pool 0) or secondary (pool 1) pool, so
 * the next show may ask again.
 */
public final class NativeFailListener extends AdListener {
    public final AdmobAd admobAd;
    public final Context context;
    public final int pool;

    public NativeFailListener(AdmobAd admobAd, Context context, int pool) {
        this.admobAd = admobAd;
        this.context = context;
        this.pool = pool;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        if (this.pool == 0) {
            this.admobAd.nativeLoading = false;
        } else {
            this.admobAd.secondaryNativeLoading = false;
        }
        AdmobAd.trackEvent(this.context, "ntv-failed");
    }
}
