/*
 * Hands the stored zzcch payload to the object given to zza_3, in the form chosen by kind. Kind 0
 * treats the object as zzcdd and passes zzg a new zzcdr built from the payload's zza and zzb
 * results. Every other kind treats it as zzccn and passes the payload itself to zzi.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcch;
import com.google.android.gms.internal.ads.zzccn;
import com.google.android.gms.internal.ads.zzcdd;
import com.google.android.gms.internal.ads.zzcdr;
import com.google.android.gms.internal.ads.zzfii;

public final class TaggedEventConsumer implements zzfii {
    public final int kind;
    public final zzcch payload;

    public TaggedEventConsumer(zzcch payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override // com.google.android.gms.internal.ads.zzfii
    public final void zza_3(Object obj) {
        int i = this.kind;
        zzcch payload = this.payload;
        switch (i) {
            case 0:
                ((zzcdd) obj).zzg(new zzcdr(payload.zza(), payload.zzb()));
                return;
            default:
                ((zzccn) obj).zzi(payload);
                return;
        }
    }
}
