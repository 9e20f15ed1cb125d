/*
 * getItemOffsets reserves one pixel below every row except the adapter's last, and onDraw paints
 * drawable into that gap for each visible child, using the same test.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A one-pixel line of drawable under each row of a vertical list but the last.
 */
public final class DrawableDecoration extends RecyclerView.ItemDecoration {
    /**
     * Must be set before the list draws, because onDraw uses it without a null check.
     */
    public Drawable drawable = null;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With 5 items, positions 0 to 3 get a bottom offset of 1 and position 4 gets 0, so no
        // line trails the list.
        outRect.set(0, 0, 0, position < state.getItemCount() - 1 ? 1 : 0);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) < state.getItemCount() - 1) {
                drawable.setBounds(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + 1);
                drawable.draw(canvas);
            }
        }
    }
}
