/*
 * List adapter over the host menu's non-action items that hides the expanded item. expandedIndex
 * records where that item sits. While it is set, getCount reports one fewer than the list size and
 * getItem shifts positions at or past it up by one. notifyDataSetChanged recomputes the index
 * before refreshing views.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public final class OverflowMenuAdapter extends BaseAdapter {
    public final OverflowMenuHost host;
    /**
     * -1 when no item is expanded or the expanded item is not among the non-action items.
     */
    public int expandedIndex;

    @Override
    public final long getItemId(int i) {
        return (long) i;
    }

    public OverflowMenuAdapter(OverflowMenuHost host) {
        this.host = host;
        this.expandedIndex = -1;
        updateExpandedIndex();
    }

    public final void updateExpandedIndex() {
        OverflowMenuHost host = this.host;
        OverflowMenuItem expandedItem = host.menu.getExpandedItem();
        if (expandedItem != null) {
            ArrayList nonActionItems = host.menu.getNonActionItems();
            int size = nonActionItems.size();
            for (int i = 0; i < size; i++) {
                // Uses identity comparison, so only the same item object matches.
                if (((OverflowMenuItem) nonActionItems.get(i)) == expandedItem) {
                    this.expandedIndex = i;
                    return;
                }
            }
        }
        this.expandedIndex = -1;
    }

    @Override
    public final OverflowMenuItem getItem(int i) {
        OverflowMenuHost host = this.host;
        ArrayList nonActionItems = host.menu.getNonActionItems();
        host.getClass();
        int expanded = this.expandedIndex;
        // Example: items A, B, C, D with B expanded (index 1). Position 0 gives A, position 1
        // gives C, and position 2 gives D.
        if (expanded >= 0 && i >= expanded) {
            i++;
        }
        return (OverflowMenuItem) nonActionItems.get(i);
    }

    @Override
    public final int getCount() {
        OverflowMenuHost host = this.host;
        int size = host.menu.getNonActionItems().size();
        host.getClass();
        int expanded = this.expandedIndex;
        if (expanded < 0) {
            return size;
        }
        return size - 1;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled view is reused. Only a null view inflates a new one from itemLayoutRes,
        // without attaching it to the parent.
        if (view == null) {
            OverflowMenuHost host = this.host;
            view = host.inflater.inflate(host.itemLayoutRes, viewGroup, false);
        }
        ((MenuItemView) view).initialize(getItem(i), 0);
        return view;
    }

    @Override
    public final void notifyDataSetChanged() {
        // The index is refreshed before super notifies observers, so views that rebind see counts
        // and items for the current expanded item.
        updateExpandedIndex();
        super.notifyDataSetChanged();
    }
}
