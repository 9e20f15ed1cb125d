package unnamed;

import com.garrolix.libs.android.plugins.ad.AdmobAd;

/**
 * Clears a native pool's loading flag (pool 0 primary, 1 secondary) after the load timeout, so a
 * load that never answered does not block the pool for good.
 */
public final class LoadingResetTask implements Runnable {
    public final AdmobAd admobAd;
    public final int pool;

    public LoadingResetTask(AdmobAd admobAd, int pool) {
        this.admobAd = admobAd;
        this.pool = pool;
    }

    @Override
    public final void run() {
        if (this.pool == 0) {
            this.admobAd.nativeLoading = false;
        } else {
            this.admobAd.secondaryNativeLoading = false;
        }
    }
}
