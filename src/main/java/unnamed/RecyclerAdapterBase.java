package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * A list adapter (for ListView and PinnedSectionListView) over rows of several kinds: each row's
 * itemType has the layout bound to it with bindLayout; subclasses fill the rows in bind.
 */
public abstract class RecyclerAdapterBase extends BaseAdapter {
    public final ActivityHost activity;
    public ArrayList items = new ArrayList();
    public final SparseArray<Integer> layouts = new SparseArray<>();
    public final SparseBooleanArray pinned = new SparseBooleanArray();

    public RecyclerAdapterBase(ActivityHost activity) {
        this.activity = activity;
    }

    /** Rows of itemType are made from layoutId; pinned rows stay on top while the list scrolls. */
    public void bindLayout(int itemType, int layoutId, boolean isPinned) {
        layouts.put(itemType, layoutId);
        pinned.put(itemType, isPinned);
    }

    public abstract void bind(ViewHolder holder, ViewItem item, int position, int itemType);

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return Math.max(1, layouts.size());
    }

    @Override
    public int getItemViewType(int position) {
        return layouts.indexOfKey(((ViewItem) items.get(position)).itemType);
    }

    public boolean isItemViewTypePinned(int viewType) {
        return pinned.valueAt(viewType);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewItem item = (ViewItem) items.get(position);
        ViewHolder holder = ViewHolder.get(activity, convertView, parent, layouts.get(item.itemType));
        bind(holder, item, position, item.itemType);
        return holder.root;
    }
}
