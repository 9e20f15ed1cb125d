package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * A list adapter (ListView) over ViewItems: each item type is registered with its row layout,
 * rows are made through ViewHolder and filled by bind with the item's type.
 */
public abstract class RecyclerAdapterBase extends BaseAdapter {
    public final AdEvent context;
    public ArrayList items = new ArrayList();
    public final SparseIntArray layouts = new SparseIntArray();

    public RecyclerAdapterBase(AdEvent context) {
        this.context = context;
    }

    /**
     * pinned: whether rows of the type stay on top as section headers (PinnedSectionListView);
     * the lists here register none.
     */
    public void register(int itemType, int layoutId, boolean pinned) {
        layouts.put(itemType, layoutId);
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewItem item = (ViewItem) items.get(position);
        ViewHolder holder = ViewHolder.get(context, convertView, parent, layouts.get(item.itemType));
        bind(holder, item, position, item.itemType);
        return holder.root;
    }
}
