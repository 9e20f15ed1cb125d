package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Space between the items of a horizontal strip; includeEdge adds it before the first item too,
 * reverseLayout puts the space on the other side.
 */
public final class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public final int space;
    public boolean includeEdge = false;
    public boolean reverseLayout = false;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        boolean first = parent.getChildAdapterPosition(view) == 0;
        int before = first && includeEdge ? space : 0;
        if (reverseLayout) {
            outRect.set(space, 0, before, 0);
        } else {
            outRect.set(before, 0, space, 0);
        }
    }
}
