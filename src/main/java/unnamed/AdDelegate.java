/*
 * Holds a zzvz instance in a public final field behind the zzvo interface, adding no behaviour of
 * its own.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzvo;
import com.google.android.gms.internal.ads.zzvz;

public final class AdDelegate implements zzvo {
    public final zzvz delegate;

    public AdDelegate(zzvz delegate) {
        this.delegate = delegate;
    }

}
