/*
 * A window of length elements starting at offset inside another zzdv. It shares that list's array
 * from d(), and b and c report the window's end and start within that array by adding offset to
 * the source's own c().
 */
package unnamed;

import com.google.android.gms.internal.consent_sdk.zzdj;
import com.google.android.gms.internal.consent_sdk.zzdv;

public final class ImmutableSubList extends zzdv {
    public final zzdv source;
    public final transient int offset;
    public final transient int length;

    public ImmutableSubList(zzdv zzdvVar, int i, int i2) {
        this.source = zzdvVar;
        this.offset = i;
        this.length = i2;
    }

    @Override
    public final int b() {
        return this.source.c() + this.offset + this.length;
    }

    @Override
    public final int c() {
        return this.source.c() + this.offset;
    }

    @Override
    public final Object[] d() {
        return this.source.d();
    }

    @Override
    public final Object get(int i) {
        zzdj.zza(i, this.length, "index");
        return this.source.get(i + this.offset);
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final zzdv subList(int i, int i2) {
        zzdj.zzc(i, i2, this.length);
        int i3 = this.offset;
        // Nested ranges are requested from source with shifted bounds, e.g. (1,3) with offset 4
        // becomes (5,7).
        return this.source.subList(i + i3, i2 + i3);
    }
}
