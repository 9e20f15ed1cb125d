/*
 * Presents a read-only view of a contiguous run of another ReadOnlyList, mapping each index by
 * adding the start offset.
 */
package unnamed;

import java.util.RandomAccess;

public final class SubList extends ReadOnlyList implements RandomAccess {
    public final ReadOnlyList source;
    public final int offset;
    public final int size;

    public SubList(ReadOnlyList source, int fromIndex, int toIndex) {
        this.source = source;
        this.offset = fromIndex;
        ReflectUtils.checkRange(fromIndex, toIndex, source.count());
        this.size = toIndex - fromIndex;
    }

    @Override
    public final int count() {
        return this.size;
    }

    @Override
    public final Object get(int index) {
        int size = this.size;
        // Bounds come from this view's size: with offset 2 and size 3, index 3 is refused though
        // source index 5 may exist.
        if (index >= 0 && index < size) {
            return this.source.get(this.offset + index);
        }
        Checks.throwIndexError(HashUtils.badIndexMessage(index, size, "index: ", ", size: "));
        return null;
    }
}
