/*
 * Applies a stored value in one of several ways chosen by tag. As a consumer it calls zzk, zzl or
 * zzj on the zzdjg argument for tag 0, tag 1 and any other tag. As a builder callback it always
 * passes the value to zzar, whatever the tag.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbie;
import com.google.android.gms.internal.ads.zzbil$zzb;
import com.google.android.gms.internal.ads.zzbil$zzt$zza;
import com.google.android.gms.internal.ads.zzdjg;
import com.google.android.gms.internal.ads.zzdjm;

public final class TaggedConsumer implements zzdjm, zzbie {

    public final int tag;

    public final zzbil$zzb value;

    public TaggedConsumer(zzbil$zzb value, int tag) {
        this.tag = tag;
        this.value = value;
    }

    @Override
    public void zza_3(Object object) {
        var that = (zzdjg) object;
        switch (tag) {
            case 0 -> that.zzk(value);
            case 1 -> that.zzl(value);
            default -> that.zzj(value);
        }
    }

    @Override
    public void zza(zzbil$zzt$zza builder) {
        final var value = this.value;
        switch (tag) {
            case 3, 4 -> builder.zzar(value);
            default -> builder.zzar(value);
        }
    }

}
