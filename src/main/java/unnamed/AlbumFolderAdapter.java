/*
 * Feeds a list view with album folders for the picker screen. Each row shows the folder name, its
 * item count through a formatted string resource, and its cover loaded through ImageLoader. The
 * row's check box is shown only for the folder the activity holds as currentFolder. Rows are
 * recycled through ViewHolder.get, using the context and layout id from the constructor. The
 * folders list starts empty and callers fill it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrolix.libs.android.common.R;
import com.garrolix.libs.android.common.imagepicker.activity.AlbumPickerActivity;

import java.util.ArrayList;

public final class AlbumFolderAdapter extends BaseAdapter {
    /**
     * getCount, getItem and getView all read this list directly, so a change reaches the screen
     * only after the adapter is notified.
     */
    public ArrayList<FolderInfo> folders;
    public int layoutId;
    public AlbumPickerActivity context;

    /**
     * Used for the current-folder check, string formatting and the application object, while
     * context is used only to build row views.
     */
    public final AlbumPickerActivity activity;
    public final ItemSpacingDecoration options;

    public AlbumFolderAdapter(AlbumPickerActivity folderChooserActivity,
                              AlbumPickerActivity host, int itemLayoutId, ItemSpacingDecoration imageOptions) {
        this.activity = folderChooserActivity;
        this.options = imageOptions;
        context = null;
        layoutId = -1;
        folders = new ArrayList<>();
        context = host;
        folders = new ArrayList<>();
        layoutId = itemLayoutId;
        LayoutInflater.from(host);
    }

    @Override
    public int getCount() {
        return folders.size();
    }

    @Override
    public Object getItem(int position) {
        return folders.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids follow list order and change when folders are
        // inserted or removed.
        return position;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = ViewHolder.get(context, convertView, parent, layoutId);

        FolderInfo folderInfo = folders.get(i);
        ImageView imageView = (ImageView) viewHolder.findView(R.id.iv_image);
        TextView folderNameTextView = (TextView) viewHolder.findView(R.id.tv_folder_name);
        TextView picNumberTextView = (TextView) viewHolder.findView(R.id.tv_pic_number);
        CheckBox checkBox = (CheckBox) viewHolder.findView(R.id.cb_check);
        // Clears any bitmap left from the folder this recycled view last showed before the new
        // cover is requested.
        imageView.setImageBitmap(null);

        AlbumPickerActivity pickerActivity = activity;
        // Compared by reference, so an equal but distinct FolderInfo never shows the check box.
        if (pickerActivity.currentFolder == folderInfo) {
            checkBox.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
        }

        folderNameTextView.setText(folderInfo.name);
        picNumberTextView.setText(pickerActivity.getString(R.string.lib_common_jztp, folderInfo.items.size()));
        // The cast needs the application to be an AppContext, or it throws ClassCastException.
        ImageLoader.load(((AppContext) pickerActivity.getApplication()), folderInfo.coverUri, imageView, options);

        return viewHolder.root;
    }
}
