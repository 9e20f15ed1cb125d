/*
 * Holder for a minimum size, an index flag and a mutable count.
 */
package unnamed;

public final class RangeSpec {

    public final int minSize;
    public final boolean index;

    public int count;

    public RangeSpec(int minSize, int count, boolean index) {
        this.minSize = minSize;
        this.index = index;
        this.count = count;
    }

}
