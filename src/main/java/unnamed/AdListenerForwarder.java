/*
 * Forwards each callback it receives to the zzech passed at construction. Every override reads
 * that owner's a and b fields and calls a matching method on b with a as its first argument. Some
 * overrides also pass along their own argument.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.zzccx;
import com.google.android.gms.internal.ads.zzcdc;
import com.google.android.gms.internal.ads.zzech;

public final class AdListenerForwarder extends zzcdc {
    public final zzech owner;

    public AdListenerForwarder(zzech owner) {
        this.owner = owner;
    }

    @Override
    public final void zze() {
        zzech owner = this.owner;
        owner.b.zzm(owner.a);
    }

    @Override
    public final void zzf() {
        zzech owner = this.owner;
        owner.b.zzo(owner.a);
    }

    @Override
    public final void zzg(zzccx item) {
        zzech owner = this.owner;
        owner.b.zzp(owner.a, item);
    }

    @Override
    public final void zzh(int i) {
        zzech owner = this.owner;
        // Passes the int code straight through to zzn.
        owner.b.zzn(owner.a, i);
    }

    @Override
    public final void zzi(zze error) {
        zzech owner = this.owner;
        // Reaches the same zzn call as zzh, but the int is the zza value read from the error
        // object.
        owner.b.zzn(owner.a, error.zza);
    }

    @Override
    public final void zzj() {
        zzech owner = this.owner;
        owner.b.zzq(owner.a);
    }

    @Override
    public final void zzk() {
        zzech owner = this.owner;
        owner.b.zzr(owner.a);
    }
}
