/*
 * Rows come from items, each a TaskRecord whose itemType selects both the layout in layouts and
 * the branch in getView: 1 fills a date header from label, 2 asks the activity once for an ad in
 * the row's container, and any other type becomes a record row. Register every type with
 * addViewType before the list asks for views, because inflation and pinning read the two sparse
 * arrays. A record row's delete button opens confirmDelete's dialog, which hands the choice to
 * ClickAction. Its preview and share buttons use ShareClickListener, with false and true.
 */
package unnamed;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.garrolix.libs.android.common.widgets.PinnedSectionListView;
import com.obvonor.tools.activity.ISRecordActivity;
import com.obvonor.tools.imagescaler.R;

import java.util.ArrayList;

/**
 * The records screen's rows: each item's itemType picks the layout registered for it with
 * addViewType, and the types registered as pinned are the list's sections. A record row shows
 * its output's name, size and time, with delete, preview and share buttons.
 */
public class RecordAdapter extends BaseAdapter implements PinnedSectionListView.PinnedSectionListAdapter {

    public final Context context;
    public final ISRecordActivity activity;
    /**
     * Maps itemType to a layout resource id; SparseIntArray.get returns 0 for a type never
     * registered.
     */
    public final SparseIntArray layouts = new SparseIntArray();
    /**
     * A type never registered reads as false, so it is not pinned.
     */
    public final SparseBooleanArray pinned = new SparseBooleanArray();
    /**
     * Public and reassignable, so callers may swap in a new list; getCount, getItem and getView
     * all read it directly.
     */
    public ArrayList<TaskRecord> items = new ArrayList<>();

    public RecordAdapter(Context context, ISRecordActivity activity) {
        this.context = context;
        this.activity = activity;
    }

    public void addViewType(int type, int layoutId, boolean isPinned) {
        layouts.put(type, layoutId);
        pinned.put(type, isPinned);
    }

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
        // The position doubles as the id, so ids follow the row's place, not the record.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // The list needs at least one view type, so an empty registry still reports 1. Three
        // addViewType calls with distinct types give 3; reusing a type overwrites its entry and
        // adds nothing.
        return Math.max(layouts.size(), 1);
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).itemType;
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        return pinned.get(viewType);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TaskRecord record = items.get(position);
        // A recycled convertView is reused as is, so every branch below must rewrite all of the
        // row's contents.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(layouts.get(record.itemType), parent, false);
        switch (record.itemType) {
            case 1:
                ((TextView) view.findViewById(R.id.tv_date)).setText(record.label);
                break;
            case 2:
                // One ad request per ad row view; a recycled row keeps its ad.
                ViewGroup adContainer = view.findViewById(R.id.fl_ad);
                // The tag is the record that first claimed this container; later binds of the same
                // view skip the request.
                if (adContainer.getTag() == null) {
                    adContainer.setTag(record);
                    activity.showBottomAd(adContainer);
                }
                break;
            default:
                // A record with a file shows the file's name; otherwise it falls back to its
                // stored name.
                String name = record.file != null ? record.file.getName() : record.name;
                ((TextView) view.findViewById(R.id.tv_name)).setText(name);
                ((TextView) view.findViewById(R.id.tv_info)).setText(context.getString(R.string.record_info,
                        record.width, record.height, StringUtils.formatDate("HH:mm:ss", record.createTime)));
                // Listeners are set again on every bind, so a recycled row acts on the record it
                // now shows.
                view.findViewById(R.id.btn_delete).setOnClickListener(v -> confirmDelete(record));
                view.findViewById(R.id.btn_preview).setOnClickListener(new ShareClickListener(activity, record, false));
                view.findViewById(R.id.btn_share).setOnClickListener(new ShareClickListener(activity, record, true));
                break;
        }
        return view;
    }

    /**
     * Asks how to delete: item 0 deletes the record and its file, item 1 only the record
     * (ClickAction 3).
     */
    public void confirmDelete(TaskRecord record) {
        // The activity is the dialog's context; the negative button's null listener only dismisses
        // it.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.record_delete_title)
                .setItems(new CharSequence[]{activity.getString(R.string.record_delete_with_file),
                        activity.getString(R.string.record_delete_keep_file)}, new ClickAction(activity, record, 3))
                .setNegativeButton(R.string.qx, null)
                .show();
    }
}
