/*
 * FallbackFuture whose fallback step treats the stored object as a zzgub and applies it to the
 * caught error. setResult completes the future through zza.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgub;
import com.google.common.util.concurrent.ListenableFuture;

public final class TransformFuture extends FallbackFuture {

    @Override
    public final void setResult(Object obj) {
        zza(obj);
    }

    @Override
    public final Object applyFallback(Object obj, Throwable error) {
        return ((zzgub) obj).apply(error);
    }

    public TransformFuture(ListenableFuture listenableFuture, Class cls, Object obj) {
        super(listenableFuture, cls, obj);
    }
}
