/*
 * Adapter implementing zzboz whose zzb passes both strings unchanged to the zzb method on the f
 * field of delegate.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzboz;
import com.google.android.gms.internal.ads.zzdxf;

public final class DelegatingListener implements zzboz {
    public final zzdxf delegate;

    public DelegatingListener(zzdxf delegate) {
        this.delegate = delegate;
    }

    @Override // com.google.android.gms.internal.ads.zzboz
    public final void zzb(String str, String str2) {
        zzdxf target = this.delegate;
        target.f.zzb(str, str2);
    }
}
