/*
 * Relays each of its three callbacks to adapter.b, always passing adapter.a first; zzf and zzg
 * both end in zzl, one with the given int code and one with the code read from the error object.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.zzcdg;
import com.google.android.gms.internal.ads.zzech;

public final class CallbackForwarder extends zzcdg {

    public final zzech adapter;

    public CallbackForwarder(zzech adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public final void zze() {
        adapter.b.zzk(adapter.a);
    }

    @Override
    public final void zzf(int errorCode) {
        adapter.b.zzl(adapter.a, errorCode);
    }

    @Override
    public final void zzg(zze error) {
        adapter.b.zzl(adapter.a, error.zza);
    }

}
