/*
 * Forwards three zzbxp callbacks to the zzeof held in callbackHolder.zzc. zze() calls zzj(),
 * zzf(str) calls zzw with 0 and the string, and zzg passes its zze argument on to zzx.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.zzbxp;
import com.google.android.gms.internal.ads.zzemt;
import com.google.android.gms.internal.ads.zzeof;
import com.google.android.gms.internal.ads.zzeqr;

public final class AdCallbackAdapter extends zzbxp {
    public final zzemt callbackHolder;


    /**
     * The zzeqr source is not kept; only the zzemt holder is stored.
     */
    public AdCallbackAdapter(zzeqr source, zzemt zzemt) {
        callbackHolder = zzemt;
    }


    @Override
    public final void zze() {
        zzeof zzeof = (zzeof) callbackHolder.zzc;
        zzeof.zzj();
    }


    @Override
    public final void zzf(String str) {
        zzeof zzeof = (zzeof) callbackHolder.zzc;
        zzeof.zzw(0, str);
    }


    @Override
    public final void zzg(zze zze) {
        zzeof zzeof = (zzeof) callbackHolder.zzc;
        zzeof.zzx(zze);
    }

}
