/*
 * Callable that picks one of three providers from a ProviderTriple by a type code and returns the
 * result of that provider's zzb call, cast to zzggu.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzggu;

import java.util.concurrent.Callable;

public final class TypedResultCallable implements Callable {
    public final ProviderTriple source;
    public final int type;

    public TypedResultCallable(ProviderTriple source, int type) {
        this.source = source;
        this.type = type;
    }

    @Override
    public final Object call() {
        // The type is shifted down by one, so type 2 reads firstProvider, type 3 reads
        // secondProvider and type 4 reads thirdProvider.
        int index = type - 1;
        if (index == 1) {
            return (zzggu) this.source.firstProvider.zzb();
        }
        if (index == 2) {
            return (zzggu) this.source.secondProvider.zzb();
        }
        if (index == 3) {
            return (zzggu) this.source.thirdProvider.zzb();
        }
        // Any other type, 1 and 0 included, reaches TypeDispatcher.throwIllegalArgument; the null
        // below is returned only if that call returns normally.
        TypeDispatcher.throwIllegalArgument();
        return null;
    }
}
