/*
 * Accumulates a running total through add; changed becomes true once any positive amount is added
 * and never resets.
 */
package unnamed;

public final class ScrollCounter {
    public int total;
    public int count;
    public int value;
    public boolean dirty;
    public boolean hasValue;
    public boolean changed;
    public PlaybackSnapshot owner;

    public ScrollCounter(PlaybackSnapshot owner) {
        this.owner = owner;
    }

    public final void add(int num) {
        changed |= num > 0;
        total += num;
    }
}
