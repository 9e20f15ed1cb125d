/*
 * Read-only view of length elements of parent, starting at startOffset, backed by parent's array
 * from a() rather than a copy. Reads and sublists add startOffset to the index and go to parent.
 */
package unnamed;

import com.google.android.gms.internal.common.zzah;
import com.google.android.gms.internal.common.zzr;

public final class SubImmutableList extends zzah {
    public final zzah parent;
    public final transient int length;
    public final transient int startOffset;

    public SubImmutableList(zzah parent, int offset, int length) {
        this.parent = parent;
        this.startOffset = offset;
        this.length = length;
    }

    /**
     * c() adds length to the same base that b() returns, so the two always differ by exactly
     * length.
     */
    @Override
    public final int b() {
        return this.startOffset + this.parent.b();
    }

    @Override
    public final int c() {
        return this.startOffset + this.parent.b() + this.length;
    }

    @Override
    public final boolean d() {
        return true;
    }

    @Override
    public final Object[] a() {
        return this.parent.a();
    }

    @Override
    public final Object get(int i) {
        zzr.zzb(i, this.length, "index");
        // Index i of this view is index i + startOffset of parent.
        return this.parent.get(i + this.startOffset);
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final zzah subList(int fromIndex, int toIndex) {
        zzr.zzd(fromIndex, toIndex, this.length);
        int offset = this.startOffset;
        // The new range goes to parent directly, so views never nest. With startOffset 4,
        // subList(1, 3) becomes parent.subList(5, 7).
        return this.parent.subList(fromIndex + offset, toIndex + offset);
    }
}
