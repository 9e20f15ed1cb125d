/*
 * Mutable record of a RecyclerView's scrolling flag, x and y scroll values and a pending position.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerScrollState {
    public boolean scrolling;
    public int scrollX;
    public int scrollY;
    public RecyclerView recyclerView;
    public int pendingPosition;
}
