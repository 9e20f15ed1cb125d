/*
 * Smooth scroller that moves a target view into its snapped position for a snap helper. Kind 0
 * serves a PageSnapHelper and caps the scroll time at 100. Other kinds use the base timing but
 * first check the helper's RecyclerView for null. Once the target is found, the helper supplies
 * the remaining dx and dy, and the larger absolute distance sets a deceleration time. The move is
 * then passed to action.b with the decelerate interpolator.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

public final class SnapScroller extends BaseSmoothScroller {
    public final int kind;
    public final BaseSnapHelper snapHelper;

    public SnapScroller(BaseSnapHelper snapHelper2, Context context, int c) {
        super(context);
        this.kind = c;
        this.snapHelper = snapHelper2;
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        switch (this.kind) {
            case 0:
                // Both kinds use 100 divided by densityDpi, for example 0.25 per pixel at 400 dpi.
                return 100.0f / ((float) displayMetrics.densityDpi);
            default:
                return 100.0f / ((float) displayMetrics.densityDpi);
        }
    }

    @Override
    public int calculateTimeForScrolling(int dx) {
        switch (this.kind) {
            case 0:
                // Only kind 0 caps the time, so even a long page jump is timed at no more than
                // 100.
                return Math.min(100, super.calculateTimeForScrolling(dx));
            default:
                return super.calculateTimeForScrolling(dx);
        }
    }

    @Override
    public final void onTargetFound(View targetView, ScrollerState state, androidx.recyclerview.widget.k action) {
        int[] distances;
        int time;
        switch (this.kind) {
            case 0: {
                PageSnapHelper pageSnapHelper = (PageSnapHelper) this.snapHelper;
                distances = pageSnapHelper.calculateDistanceToFinalSnap(pageSnapHelper.mRecyclerView.getLayoutManager(), targetView);
                int dx = distances[0];
                int dy = distances[1];
                // The larger of |dx| and |dy| sets the time; for dx -300 and dy 40, the distance
                // used is 300.
                time = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)));
                // A time of zero or less means nothing is left to scroll, so action is not called.
                if (time > 0) {
                    action.b(dx, dy, time, this.mDecelerateInterpolator);
                    return;
                }
                return;
            }
            default:
                // Unlike kind 0, this branch leaves action untouched when the helper has no
                // RecyclerView, instead of dereferencing null.
                if (this.snapHelper.mRecyclerView != null) {
                    distances = this.snapHelper.calculateDistanceToFinalSnap(this.snapHelper.mRecyclerView.getLayoutManager(), targetView);
                    int dx = distances[0];
                    int dy = distances[1];
                    time = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)));
                    if (time > 0) {
                        action.b(dx, dy, time, this.mDecelerateInterpolator);
                    }
                }
        }
    }
}
