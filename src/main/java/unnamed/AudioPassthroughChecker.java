/*
 * Implements zzgul's zza test on a format object (cast to zzv). The answer is true unless three
 * things hold: the selector's zzU flag is set, the config's h Boolean is null or false, and the
 * format's zzI is above 2. When all three hold, the ac3, eac3, eac3-joc and ac4 MIME types pass
 * below SDK 32, or when the config's f object is null or its zzb() is false. Everything else in
 * that case passes only through a chain of checks on f, on SDK 32 and up.
 */
package unnamed;

import android.os.Build;

import com.google.android.gms.internal.ads.zzaaq;
import com.google.android.gms.internal.ads.zzabc;
import com.google.android.gms.internal.ads.zzacr;
import com.google.android.gms.internal.ads.zzgul;
import com.google.android.gms.internal.ads.zzv;

public final class AudioPassthroughChecker implements zzgul {

    public final zzaaq selector;
    public final zzabc config;
    /**
     * The first argument is stored in config and the second in selector, so the argument order is
     * the reverse of the field order.
     */
    public AudioPassthroughChecker(zzabc selector, zzaaq config) {
        this.config = selector;
        this.selector = config;
    }

    @Override
    public final boolean zza(Object obj) {
        zzv format = (zzv) obj;
        if (this.selector.zzU) {
            zzabc trackSelector = this.config;
            Boolean bool = trackSelector.h;
            // A zzI of -1 is excluded before the comparison with 2. A format with zzI equal to 2
            // skips this block and reaches the final return true.
            if ((bool == null || !bool.booleanValue()) && format.zzI != -1 && format.zzI > 2) {
                String str = format.zzp;
                if (str != null) {
                    // c starts at 65535, so a MIME type outside the four cases fails the
                    // membership test below and skips the early returns.
                    char c = 65535;
                    switch (str) {
                        case "audio/ac3":
                            c = 0;
                            break;
                        case "audio/eac3":
                            c = 1;
                            break;
                        case "audio/eac3-joc":
                            c = 2;
                            break;
                        case "audio/ac4":
                            c = 3;
                            break;
                    }
                    if (c == 0 || c == 1 || c == 2 || c == 3) {
                        if (Build.VERSION.SDK_INT < 32) {
                            return true;
                        }
                        zzacr spatializer = trackSelector.f;
                        if (spatializer == null || !spatializer.zzb()) {
                            return true;
                        }
                    }
                }
                // Reached for other MIME types, for a null MIME type, and for the four listed
                // types on SDK 32 and up when f's zzb() is true. zzb, zzc, zzd and zze (given g
                // and the format) must all be true for the result to be true.
                if (Build.VERSION.SDK_INT >= 32) {
                    zzacr spatializer = trackSelector.f;
                    if (spatializer != null && spatializer.zzb() && spatializer.zzc() && trackSelector.f.zzd() && trackSelector.f.zze(trackSelector.g, format)) {
                        return true;
                    }
                }
                return false;
            }
        }
        return true;
    }
}
