/*
 * Scroll listener that asks its SnapHelperBase to snap to a view once scrolling stops. It does so
 * only if the list actually moved since the last idle state.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollSnapListener extends ScrollListener {
    public boolean scrolledSinceIdle;
    public final SnapHelperBase owner;

    public ScrollSnapListener(SnapHelperBase owner) {
        this.owner = owner;
        this.scrolledSinceIdle = false;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // State 0 is RecyclerView.SCROLL_STATE_IDLE. The flag is cleared first, so a later idle
        // event with no new movement does not snap again.
        if (newState == 0 && this.scrolledSinceIdle) {
            this.scrolledSinceIdle = false;
            this.owner.snapToTargetExistingView();
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Zero-delta callbacks, such as those sent after a layout pass, do not count as movement.
        if (dx == 0 && dy == 0) {
            return;
        }
        this.scrolledSinceIdle = true;
    }
}
