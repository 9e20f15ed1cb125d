/*
 * Item decoration that adds a fixed pixel space around RecyclerView items. By default it puts the
 * space below each item and above the first one, so a vertical list gets equal gaps between items
 * and at both ends. setHorizontal adds the space on left and right.
 */
package com.garrolix.libs.android.common.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecycleViewSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    private boolean horizontal;
    private boolean vertical;

    public RecycleViewSpaceItemDecoration(int space) {
        horizontal = false;
        vertical = true;
        this.space = space;
    }

    public void setHorizontal(boolean horizontal) {
        this.horizontal = horizontal;
    }

    public void setVertical(boolean vertical) {
        this.vertical = vertical;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The flags are read on every offset pass, so a change takes effect on the next layout.
        if (horizontal) {
            outRect.left = space;
            outRect.right = space;
        }
        if (vertical) {
            outRect.bottom = space;
            // the first item also gets spacing above it
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = space;
            }
        }
    }
}
