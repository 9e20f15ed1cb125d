/*
 * Comparison step that turns each compare result into one of three zzgwz constants through ofSign:
 * negative gives b, positive gives c, zero gives a.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgwz;

import java.util.Comparator;

public final class ComparisonChainImpl extends zzgwz {
    public static final zzgwz ofSign(int sign) {
        if (sign < 0) {
            return zzgwz.b;
        }
        if (sign > 0) {
            return zzgwz.c;
        }
        return zzgwz.a;
    }

    @Override
    public final zzgwz zza(Object left, Object right, Comparator comparator) {
        return ofSign(comparator.compare(left, right));
    }

    @Override
    public final zzgwz zzb(int left, int right) {
        return ofSign(Integer.compare(left, right));
    }

    @Override
    public final zzgwz zzc(boolean left, boolean right) {
        // Arguments are swapped, so true sorts first: left true, right false compares as -1 and
        // yields b.
        return ofSign(Boolean.compare(right, left));
    }

    @Override
    public final zzgwz zzd(boolean left, boolean right) {
        // Natural order here, false before true.
        return ofSign(Boolean.compare(left, right));
    }

    @Override
    public final int zze() {
        return 0;
    }
}
