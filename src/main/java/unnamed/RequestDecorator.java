/*
 * Two callbacks built on one source: zza copies a value from the source into a nested message of
 * an outgoing request, and zza_3 hands the source to a signal.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbie;
import com.google.android.gms.internal.ads.zzbil$zza$zzb;
import com.google.android.gms.internal.ads.zzbil$zzi$zza;
import com.google.android.gms.internal.ads.zzbil$zzt$zza;
import com.google.android.gms.internal.ads.zzdgv;
import com.google.android.gms.internal.ads.zzdjm;
import com.google.android.gms.internal.ads.zzflo;

public final class RequestDecorator implements zzdjm, zzbie
{
    public final zzflo source;

    public RequestDecorator(zzflo source) {
        this.source = source;
    }

    @Override
    public final void zza(zzbil$zzt$zza request)
    {
        // The inner builder is edited first, then placed into the outer builder, and the outer
        // builder is set back on the request so the new value ends up inside it.
        zzbil$zza$zzb requestBuilder = request.zzY().zzbp();
        zzbil$zzi$zza innerBuilder = request.zzY().zzp().zzbp();
        innerBuilder.zzd(source.zzb.zzb.zzb);
        requestBuilder.zzr(innerBuilder);
        request.zzaa(requestBuilder);
    }

    @Override
    public final void zza_3(Object signal)
    {
        ((zzdgv) signal).zzdQ(source);
    }
}
