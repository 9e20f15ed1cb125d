/*
 * Unary operator bound to one index: apply casts its argument to zzfp and returns zza called with
 * that index, and any other argument type throws ClassCastException.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzfp;

import java.util.function.UnaryOperator;

public final class IndexedAdOperator implements UnaryOperator {
    public final int index;

    public IndexedAdOperator(int index) {
        this.index = index;
    }

    @Override
    public final Object apply(Object obj) {
        return ((zzfp) obj).zza(index);
    }
}
