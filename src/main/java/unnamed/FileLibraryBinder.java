/*
 * Binds file rows for a list adapter, picking one of two layouts by the mode fixed at
 * construction. Mode 0 fills the name, an optional path and an existing thumbnail, and wires the
 * icon to a menu listener. Any other mode builds a selectable row. It reads the activity's
 * selected items to set the checkbox and cover, marks names the activity does not allow, loads or
 * schedules a thumbnail, builds an info line, and attaches click, long-click and more-button
 * listeners.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrolix.libs.android.common.R;
import com.garrolix.libs.android.common.activity.FileLibraryActivity;
import com.garrolix.libs.android.common.widgets.IconTextView;

import java.util.List;

public final class FileLibraryBinder extends BaseListAdapter {

    /**
     * Supplies the selected-items list and the allowed-name check used by the selectable layout.
     */
    public final FileLibraryActivity activity;
    /**
     * Passed to every ImageLoader.load call made while binding.
     */
    public final ItemSpacingDecoration listener;
    /**
     * 0 picks the plain layout and any other value picks the selectable layout; it never changes
     * after construction.
     */
    public final int mode;

    public FileLibraryBinder(FileLibraryActivity fileLibraryActivity, ItemSpacingDecoration onItemClickListener, int mode) {
        this.mode = mode;
        switch (mode) {
            case 0: {
                this.activity = fileLibraryActivity;
                this.listener = onItemClickListener;
                return;
            }
            default: {
                this.activity = fileLibraryActivity;
                this.listener = onItemClickListener;
            }
        }
    }

    @Override
    public final void bindViewHolder(final ViewHolder holder, FileItemType fileItemType, final int i, int itemType) {
        switch (this.mode) {
            case 0: {
                FileItem file = (FileItem) fileItemType;
                ImageView ivImage = (ImageView) holder.findViewById(R.id.iv_image);
                TextView tvPath = (TextView) holder.findViewById(R.id.tv_path);
                IconTextView itvIcon = (IconTextView) holder.findViewById(R.id.itv_icon);
                // Clears the recycled view first, so an earlier row's image is not shown while the
                // new load runs, nor kept when no image applies.
                ivImage.setImageBitmap(null);
                holder.setText(R.id.tv_name, file.file.getName());
                if (tvPath != null) {
                    tvPath.setText(file.file.getAbsolutePath());
                }
                // Only type 2 loads the file itself. Types 4 and 3 load a stored thumbnail only
                // when one exists and its path is set; otherwise the image stays empty.
                if (file.type() == 2) {
                    ImageLoader.load(file.file.getAbsolutePath(), ivImage, this.listener);
                } else if (file.type() == 4) {
                    if (file.hasThumbnail && file.thumbnailPath != null) {
                        ImageLoader.load(file.thumbnailPath, ivImage, this.listener);
                    }
                } else if (file.type() == 3 && file.hasThumbnail && file.thumbnailPath != null) {
                    ImageLoader.load(file.thumbnailPath, ivImage, this.listener);
                }
                itvIcon.setOnClickListener(new MenuItemClickListener(9, this, file));
                return;
            }
            default: {
                FileItem file = (FileItem) fileItemType;
                ImageView ivImage = (ImageView) holder.findViewById(R.id.iv_image);
                CheckBox cbSelected = (CheckBox) holder.findViewById(R.id.cb_selected);
                View ivCover = holder.findViewById(R.id.v_cover);
                TextView tvName = (TextView) holder.findViewById(R.id.tv_name);
                TextView tvInfo = (TextView) holder.findViewById(R.id.tv_info);
                TextView tvPath = (TextView) holder.findViewById(R.id.tv_path);
                TextView tvUnSelectable = (TextView) holder.findViewById(R.id.tv_un_selectable);
                IconTextView itvIcon = (IconTextView) holder.findViewById(R.id.itv_icon);
                IconTextView itvMore = (IconTextView) holder.findViewById(R.id.itv_more);
                // Identity hash of the image view, given to the scheduler and the task as the key
                // that ties a thumbnail job to this view.
                long key = ivImage.hashCode();
                int position = i;
                // Live list from the selected adapter; whether it contains the file decides both
                // the cover and the checkbox state below.
                List<FileItem> datas = this.activity.selectedAdapter.items;
                ivImage.setImageBitmap(null);

                String name = file.file.getName();

                // The warning label is hidden for names the activity accepts and shown for all
                // others.
                tvUnSelectable.setVisibility(activity.isAllowedFile(name) ? View.GONE : View.VISIBLE);
                ivCover.setVisibility(datas.contains(file) ? View.VISIBLE : View.GONE);

                holder.setText(R.id.tv_name, file.file.getName());
                // The path view may be missing from the layout, so it is filled only when found.
                if (tvPath != null) {
                    tvPath.setText(file.file.getAbsolutePath());
                }
                // Collects the info line. For example, a type 2 file of 640 by 480 gives "640x480
                // " followed by the formatted size.
                StringBuffer infoBuffer = new StringBuffer();
                cbSelected.setOnCheckedChangeListener(new CheckChangeListener(this, file, 1));
                cbSelected.setChecked(datas.contains(file));
                if (file.type() == 2) {
                    ImageLoader.load(file.file.getAbsolutePath(), ivImage, this.listener);
                    itvIcon.setVisibility(View.GONE);
                    infoBuffer.append(file.width);
                    infoBuffer.append("x");
                    infoBuffer.append(file.height);
                    infoBuffer.append("  ");
                } else if (file.type() == 4) {
                    itvIcon.setVisibility(View.VISIBLE);
                    itvIcon.setText(R.string.ion_md_film);
                    if (!file.hasThumbnail) {
                        // Each scheduled job takes a fresh id from the shared atomic counter, so
                        // no two jobs get the same id.
                        int requestId = ImageLoader.requestIds.getAndIncrement();

                        // With no thumbnail yet, a ThumbnailTask (last argument 0) is queued with
                        // the holder, position and key, and the size-and-duration text is left out
                        // of the info line.
                        ImageLoader.schedule(requestId, key, new ThumbnailTask(this, file, holder, position, key, requestId, 0));
                    } else {
                        if (file.thumbnailPath != null) {
                            ImageLoader.load(file.thumbnailPath, ivImage, this.listener);
                        }
                        infoBuffer.append(file.width);
                        infoBuffer.append("x");
                        infoBuffer.append(file.height);
                        infoBuffer.append("  ");
                        infoBuffer.append(file.getDuration());
                        infoBuffer.append("  ");
                    }
                } else if (file.type() == 3) {
                    itvIcon.setVisibility(View.VISIBLE);
                    itvIcon.setText(R.string.ion_ios_musical_notes);
                    if (!file.hasThumbnail) {
                        int requestId = ImageLoader.requestIds.getAndIncrement();
                        // Same flow as type 4, but the task gets 1 as its last argument.
                        ImageLoader.schedule(requestId, key, new ThumbnailTask(this, file, holder, position, key, requestId, 1));
                    } else {
                        if (file.thumbnailPath != null) {
                            ImageLoader.load(file.thumbnailPath, ivImage, this.listener);
                        }
                        infoBuffer.append(file.getDuration());
                        infoBuffer.append("  ");
                    }
                } else {
                    itvIcon.setVisibility(View.VISIBLE);
                    itvIcon.setText(R.string.ion_ios_document);
                }
                // The size is appended for every type, so rows with no other details show only the
                // size.
                infoBuffer.append(FileUtils.formatSize(file.file.length()));
                holder.setText(R.id.tv_info, infoBuffer.toString());
                // The whole-row click gets the holder and position; the long click and the more
                // button get only the file.
                holder.itemView.setOnClickListener(new ItemClickListener(this, holder, i, file));
                holder.itemView.setOnLongClickListener(new ItemLongClickListener(this, file));
                itvMore.setOnClickListener(new ItemClickListener(this, file));
            }
        }
    }
}
