/*
 * Mutable holder for a layout manager and four integer edges, with no logic of its own.
 */
package unnamed;

public final class RecyclerBounds {
    public androidx.recyclerview.widget.n layoutManager;
    public int top, bottom, left, right;
}
