package com.garrolix.libs.android.common.widgets;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

import unnamed.RunnableTask;

/**
 * A ListView whose section rows stay pinned: the section row of the first visible row is drawn
 * over the top of the list, and the next section row pushes it up as it scrolls in. Which view
 * types are sections, the adapter says.
 */
public class PinnedSectionListView extends ListView {

    /**
     * An adapter whose rows of some view types are sections.
     */
    public interface PinnedSectionListAdapter extends ListAdapter {
        boolean isItemViewTypePinned(int viewType);
    }

    public PinnedSectionListAdapter sectionAdapter = null;
    public View pinnedView = null;
    public int pinnedPosition = -1;
    public int pinnedOffset = 0;
    public OnScrollListener scrollListener = null;

    // The pinned row is made again when the data changes, after the list has laid out its rows
    // (RunnableTask 19).
    public final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            post(new RunnableTask(19, PinnedSectionListView.this));
        }

        @Override
        public void onInvalidated() {
            post(new RunnableTask(19, PinnedSectionListView.this));
        }
    };

    public PinnedSectionListView(Context context) {
        this(context, null);
    }

    public PinnedSectionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollListener != null) {
                    scrollListener.onScrollStateChanged(view, scrollState);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (scrollListener != null) {
                    scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }
                updatePinned(firstVisibleItem, visibleItemCount);
            }
        });
    }

    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        scrollListener = listener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (sectionAdapter != null) {
            sectionAdapter.unregisterDataSetObserver(dataSetObserver);
        }
        sectionAdapter = adapter instanceof PinnedSectionListAdapter ? (PinnedSectionListAdapter) adapter : null;
        if (sectionAdapter != null) {
            sectionAdapter.registerDataSetObserver(dataSetObserver);
        }
        super.setAdapter(adapter);
        g();
    }

    /**
     * Drops the pinned row and makes it again from the rows shown now.
     */
    public void g() {
        pinnedView = null;
        pinnedPosition = -1;
        updatePinned(getFirstVisiblePosition(), getChildCount());
        invalidate();
    }

    public boolean isSection(int position) {
        return sectionAdapter != null && position >= 0 && position < sectionAdapter.getCount()
                && sectionAdapter.isItemViewTypePinned(sectionAdapter.getItemViewType(position));
    }

    /**
     * Pins the section row at or above the first visible row, unless that row is the section row
     * itself and shows whole, and moves it up by how far the next section row has come into it.
     */
    public void updatePinned(int firstVisible, int visibleCount) {
        int section = -1;
        for (int i = firstVisible - getHeaderViewsCount(); i >= 0; i--) {
            if (isSection(i)) {
                section = i;
                break;
            }
        }
        View first = getChildAt(0);
        if (section < 0 || (section == firstVisible - getHeaderViewsCount() && first != null && first.getTop() >= 0)) {
            pinnedView = null;
            pinnedPosition = -1;
            return;
        }
        if (section != pinnedPosition || pinnedView == null) {
            View view = sectionAdapter.getView(section, pinnedView, this);
            int widthSpec = MeasureSpec.makeMeasureSpec(getWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
            int heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            view.measure(widthSpec, heightSpec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            pinnedView = view;
            pinnedPosition = section;
        }
        pinnedOffset = 0;
        for (int i = 1; i < visibleCount; i++) {
            if (isSection(firstVisible - getHeaderViewsCount() + i)) {
                View next = getChildAt(i);
                if (next != null && next.getTop() < pinnedView.getHeight()) {
                    pinnedOffset = next.getTop() - pinnedView.getHeight();
                }
                break;
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (pinnedView != null) {
            int saved = canvas.save();
            canvas.translate(getPaddingLeft(), getPaddingTop() + pinnedOffset);
            drawChild(canvas, pinnedView, getDrawingTime());
            canvas.restoreToCount(saved);
        }
    }
}
