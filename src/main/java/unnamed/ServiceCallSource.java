/*
 * Returns a future for a zzcbv request through the zzeib held here, with the constructor's mode
 * choosing the route. Mode 0 calls zzb on the zzejg from delegate.c with the caller's Binder UID.
 * Mode 1 passes request.zzh to delegate.b.zzd. Any other mode passes request.zzh to zzc on the
 * zzejg.
 */
package unnamed;

import android.os.Binder;

import com.google.android.gms.internal.ads.zzcbv;
import com.google.android.gms.internal.ads.zzeib;
import com.google.android.gms.internal.ads.zzejg;
import com.google.common.util.concurrent.ListenableFuture;

public final class ServiceCallSource implements RequestSource {
    public final int mode;
    public final zzeib delegate;

    public ServiceCallSource(zzeib delegate, int i) {
        this.mode = i;
        this.delegate = delegate;
    }

    @Override
    public final ListenableFuture requestFromService(zzcbv request) {
        int i = this.mode;
        zzeib delegate = this.delegate;
        switch (i) {
            case 0:
                // Binder.getCallingUid gives the UID of the process sending the current binder
                // transaction, so it names the real caller only when run on that transaction's
                // thread.
                return ((zzejg) delegate.c.zzb()).zzb(request, Binder.getCallingUid());
            case 1:
                return delegate.b.zzd(request.zzh);
            default:
                return ((zzejg) delegate.c.zzb()).zzc(request.zzh);
        }
    }
}
