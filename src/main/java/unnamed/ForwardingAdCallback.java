/*
 * Forwards each of its three callbacks to the zzeof held in delegate.zzc, casting on every call.
 * zze goes to zzj, zzf goes to zzw with 0 and the string, and zzg goes to zzx with the error.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.zzbxd;
import com.google.android.gms.internal.ads.zzemt;
import com.google.android.gms.internal.ads.zzeof;

public final class ForwardingAdCallback extends zzbxd {
    public final zzemt delegate;

    public ForwardingAdCallback(zzemt delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void zze() {
        ((zzeof) this.delegate.zzc).zzj();
    }

    @Override
    public final void zzf(String str) {
        ((zzeof) this.delegate.zzc).zzw(0, str);
    }

    @Override
    public final void zzg(zze error) {
        ((zzeof) this.delegate.zzc).zzx(error);
    }
}
