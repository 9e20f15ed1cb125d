/*
 * Adds the spacing below every RecyclerView item. Items at odd layout positions also get it on the
 * left; even positions, including the first, get no left gap.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public int spacing;

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView recycler, RecyclerView.State state) {
        int spacing = this.spacing;

        outRect.left = spacing;
        outRect.bottom = spacing;

        if ((recycler.getChildLayoutPosition(view) % 2) == 0) {
            outRect.left = 0;
        }
    }
}
