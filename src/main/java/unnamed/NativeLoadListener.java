package unnamed;

import android.content.Context;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.garrolix.libs.android.plugins.ad.AdmobAd;

/**
 * Puts each loaded AdMob native ad into a template view of the primary (pool 0) or secondary
 * (pool 1) pool, and ends that pool's loading.
 */
public final class NativeLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdmobAd admobAd;
    public final Context context;
    public final int pool;

    public NativeLoadListener(AdmobAd admobAd, Context context, int pool) {
        this.admobAd = admobAd;
        this.context = context;
        this.pool = pool;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        TemplateView templateView = new TemplateView(this.context);
        templateView.setNativeAd(nativeAd);
        if (this.pool == 0) {
            this.admobAd.nativeAds.add(templateView);
            this.admobAd.nativeLoading = false;
        } else {
            this.admobAd.secondaryNativeAds.add(templateView);
            this.admobAd.secondaryNativeLoading = false;
        }
        AdmobAd.trackEvent(this.context, "ntv-loaded");
    }
}
