/*
 * Runnable that performs one of two actions on a zzecu, chosen by kind. Kind 0 calls zzf on the
 * owner's l and o fields and then sets its b flag. Any other kind works under the owner's lock and
 * acts only while c is false: it reports a timeout with the time elapsed since d, passes timeout
 * to zzc on l and o, and hands a new exception to e.zzd.
 */
package unnamed;

import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzecu;

public final class AdRequestTimeoutTask implements Runnable {
    public final int kind;
    public final zzecu owner;

    public AdRequestTimeoutTask(zzecu owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                zzecu target = this.owner;
                target.l.zzf();
                target.o.zzf();
                // b is set only after both zzf calls have returned, so an exception in either one
                // leaves it unset.
                target.b = true;
                return;
            default:
                zzecu timedOwner = this.owner;
                // Holding the owner's monitor makes the c check and the timeout reports one step
                // for any other code that locks the same object.
                synchronized (timedOwner) {
                    if (!timedOwner.c) {
                        // The duration is the clock's current elapsedRealtime minus the stored
                        // start d, narrowed to int.
                        timedOwner.b("com.google.android.gms.ads.MobileAds", (int) (zzt.zzk().elapsedRealtime() - timedOwner.d), "Timeout.", false);
                        timedOwner.l.zzc("com.google.android.gms.ads.MobileAds", "timeout");
                        timedOwner.o.zzc("com.google.android.gms.ads.MobileAds", "timeout");
                        timedOwner.e.zzd(new Exception());
                    }
                }
                return;
        }
    }
}
