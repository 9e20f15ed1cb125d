/*
 * Forwards each callback it gets as a zzbg to the zzebw listener, passing requestData.a along with
 * it. Success-like callbacks map one-to-one onto zzi, zze, zzg and zzh on the listener. Both error
 * overloads end in zzf. zzd, zzh and zzi are empty and forward nothing.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzbg;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.zzebw;
import com.google.android.gms.internal.ads.zzecd;

public final class AdLoadCallback extends zzbg {
    public final zzebw adListener;
    public final zzecd requestData;

    public AdLoadCallback(zzecd requestData, zzebw adListener) {
        super();
        this.adListener = adListener;
        this.requestData = requestData;
    }

    @Override
    public final void zza() {
        this.adListener.zzi(this.requestData.a);
    }

    @Override
    public final void zzb(int i) {
        this.adListener.zzf(this.requestData.a, i);
    }

    @Override
    public final void zzc(zze zzeVar) {
        // Same listener call as zzb; the int code is read from zzeVar.zza instead of being passed
        // in.
        this.adListener.zzf(this.requestData.a, zzeVar.zza);
    }

    @Override
    public final void zzd() {
    }

    @Override
    public final void zze() {
        this.adListener.zze(this.requestData.a);
    }

    @Override
    public final void zzf() {
        this.adListener.zzg(this.requestData.a);
    }

    @Override
    public final void zzg() {
        this.adListener.zzh(this.requestData.a);
    }

    @Override
    public final void zzh() {
    }

    @Override
    public final void zzi() {
    }
}
