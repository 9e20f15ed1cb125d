/*
 * Adapts a list of FileItem to a RecyclerView. Each item's own type picks its row layout from a
 * type-to-layout table, the row is inflated into a ViewHolder, and binding is handed to the
 * subclass with the item, position and type. setItemLayout must be called for every type the list
 * can hold before rows are created.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list of items, each row inflated from the layout set for the
 * item's type; subclasses fill the rows in bindViewHolder.
 */
public abstract class BaseListAdapter extends RecyclerView.Adapter<BaseListAdapter.ViewHolder> {

    public List<FileItem> items = new ArrayList<>();
    /**
     * SparseIntArray.get returns 0 for a type never set, and inflating layout id 0 fails.
     */
    public final SparseIntArray itemLayouts = new SparseIntArray();

    public void setItemLayout(int itemType, int layoutId) {
        itemLayouts.put(itemType, layoutId);
    }

    public abstract void bindViewHolder(ViewHolder holder, FileItemType item, int position, int itemType);

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getItemType();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies the
        // layout params.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(itemLayouts.get(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // items.get(position) is passed where a FileItemType is expected, so FileItem must be one.
        bindViewHolder(holder, items.get(position), position, getItemViewType(position));
    }

    /** A row; looks its views up by id. */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }

        public View findViewById(int id) {
            return itemView.findViewById(id);
        }

        public void setText(int id, String text) {
            ((TextView) itemView.findViewById(id)).setText(text);
        }
    }
}
