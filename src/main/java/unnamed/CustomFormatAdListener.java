/*
 * Takes the loaded ad passed to zze, wraps it in a zzbzh cached on the holder, and passes that
 * wrapper to the listener stored in holder.a.
 */
package unnamed;

import com.google.android.gms.ads.nativead.NativeCustomFormatAd;
import com.google.android.gms.internal.ads.zzbnm;
import com.google.android.gms.internal.ads.zzbny;
import com.google.android.gms.internal.ads.zzbzg;
import com.google.android.gms.internal.ads.zzbzh;

public final class CustomFormatAdListener extends zzbny {
    public final zzbzg holder;

    public CustomFormatAdListener(zzbzg holder) {
        this.holder = holder;
    }

    @Override
    public final void zze(zzbnm adDelegate) {
        zzbzh ad;
        zzbzg holder = this.holder;
        NativeCustomFormatAd.OnCustomFormatAdLoadedListener onCustomFormatAdLoadedListener = holder.a;
        // Locking on the holder means the cached wrapper is created only once. Later calls reuse
        // it, so an adDelegate passed on a later call is not wrapped.
        synchronized (holder) {
            if (holder.c == null) {
                holder.c = new zzbzh(adDelegate);
            }
            ad = holder.c;
        }
        onCustomFormatAdLoadedListener.onCustomFormatAdLoaded(ad);
    }
}
