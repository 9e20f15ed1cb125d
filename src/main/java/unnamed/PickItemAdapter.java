/*
 * Binds each album FileItem row by loading its thumbnail and wiring its tap to the activity's add
 * or remove methods, chosen by mode. Whether an item is picked is read from the activity's
 * selectedAdapter items at bind time.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.garrolix.libs.android.common.R;
import com.garrolix.libs.android.common.imagepicker.activity.AlbumPickerActivity;

/**
 * The album picker's rows. Mode 0 is the strip of picked items: a tap drops the item. Any other
 * mode is the grid or list of a folder: a tap picks or unpicks the item, its box shows which.
 */
public final class PickItemAdapter extends BaseListAdapter {
    public final AlbumPickerActivity activity;
    public final ItemSpacingDecoration imageSize;
    public final int mode;

    public PickItemAdapter(AlbumPickerActivity activity, ItemSpacingDecoration imageSize, int mode) {
        this.activity = activity;
        this.imageSize = imageSize;
        this.mode = mode;
    }

    @Override
    public void bindViewHolder(ViewHolder holder, FileItemType fileItemType, int position, int itemType) {
        FileItem item = (FileItem) fileItemType;
        ImageView image = (ImageView) holder.findViewById(R.id.iv_image);
        // Clearing the bitmap first keeps a recycled row from showing the previous item's picture
        // while the new one loads.
        image.setImageBitmap(null);
        // The thumbnail URI is preferred; an item without one loads from its full URI.
        ImageLoader.load(activity, item.thumbUri != null ? item.thumbUri : item.uri, image, imageSize);
        if (mode == 0) {
            holder.itemView.setOnClickListener(v -> activity.removeSelectedItem(item));
            return;
        }
        // Read once to set the box; the click handler checks again at tap time, since the
        // selection can change after binding.
        boolean picked = activity.selectedAdapter.items.contains(item);
        View name = holder.findViewById(R.id.tv_name);
        // The name and info views exist only in some layouts, so each is set only when found.
        if (name != null) {
            holder.setText(R.id.tv_name, item.name);
        }
        View info = holder.findViewById(R.id.tv_info);
        if (info != null) {
            // A 1920-wide image shows its dimensions, then its size; width 0 drops the dimensions
            // and shows only the size.
            holder.setText(R.id.tv_info, (item.width > 0 ? item.width + "x" + item.height + "  " : "")
                    + FileUtils.formatSize(item.fileSize));
        }
        ((CheckBox) holder.findViewById(R.id.cb_selected)).setChecked(picked);
        holder.itemView.setOnClickListener(v -> {
            if (activity.selectedAdapter.items.contains(item)) {
                activity.removeSelectedItem(item);
            } else {
                activity.addSelectedItem(item);
            }
        });
    }
}
