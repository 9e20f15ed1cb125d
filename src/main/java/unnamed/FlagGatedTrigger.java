/*
 * Fires the wrapped zzfqw trigger from two callbacks: zza_4 fires it only while the zzbla.zzc flag
 * reads true and returns its input unchanged, zzb fires it every time, and the throwable callback
 * does nothing.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbla;
import com.google.android.gms.internal.ads.zzfpi;
import com.google.android.gms.internal.ads.zzfqw;
import com.google.android.gms.internal.ads.zzhcv;

public final class FlagGatedTrigger implements zzhcv, zzfpi {
    public final zzfqw trigger;

    public FlagGatedTrigger(zzfqw trigger) {
        this.trigger = trigger;
    }

    @Override
    public Object zza_4(Object obj) {
        if (((Boolean) zzbla.zzc.zze()).booleanValue()) {
            this.trigger.zza();
        }
        return obj;
    }

    @Override
    public void zza(Throwable th) {
    }

    @Override
    public void zzb(Object obj) {
        this.trigger.zza();
    }
}
