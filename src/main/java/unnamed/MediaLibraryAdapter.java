/*
 * Binds rows of the media material library list. View type 1 rows give their root container to the
 * activity to fill, and view type 0 rows show an item's icon, name, author line, an optional play
 * button and a selection checkbox. The play button depends on mode: modes 3 and 4 get a plain play
 * action, and mode 5 previews a font by loading a cached stream file as a Typeface for the row's
 * text. The checkbox state is read from, and changed through, the activity's selectedMaterials
 * set. Row views are recycled, so every visual property is reset before the item's own values are
 * applied.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.garrolix.libs.android.common.widgets.IconTextView;
import com.garrolix.libs.android.plugins.R;
import com.garrolix.libs.android.plugins.activity.AdMediaMaterialLibrayActivity;

import java.io.File;

public final class MediaLibraryAdapter extends RecyclerAdapterBase {
    /**
     * Source of strings, of the app instance used for stream-file lookup, and of the selection
     * set. It is held separately from the context passed to the base class.
     */
    public final AdMediaMaterialLibrayActivity activity;
    /**
     * Fixed at construction. Modes 3 and 4 show a play button, mode 5 shows a font-preview play
     * button, and any other mode hides it.
     */
    public final int mode;

    public MediaLibraryAdapter(AdMediaMaterialLibrayActivity adMediaMaterialLibrayActivity, AdMediaMaterialLibrayActivity context, int mode) {
        super(context);
        this.activity = adMediaMaterialLibrayActivity;
        this.mode = mode;
    }

    @Override
    public final void bind(ViewHolder viewHolder, ViewItem viewItem, int position, int viewType) {
        MediaItem mediaItem = (MediaItem) viewItem;
        AdMediaMaterialLibrayActivity adMediaMaterialLibrayActivity = this.activity;
        // View types other than 0 and 1 are left unbound.
        if (viewType != 0) {
            if (viewType != 1) {
                return;
            }
            adMediaMaterialLibrayActivity.populateContainer((ViewGroup) viewHolder.root);
            return;
        }
        int iconId = R.id.iv_icon;
        int launcherIcon = R.mipmap.ic_launcher;
        ((ImageView) viewHolder.findView(iconId)).setImageResource(launcherIcon);
        // iconBackupUrl is used only when iconUrl is empty.
        if (StringUtils.isNotEmpty(mediaItem.iconUrl)) {
            ImageLoader.load((ImageView) viewHolder.findView(iconId), mediaItem.iconUrl);
        } else if (StringUtils.isNotEmpty(mediaItem.iconBackupUrl)) {
            ImageLoader.load((ImageView) viewHolder.findView(iconId), mediaItem.iconBackupUrl);
        }
        int nameId = R.id.tv_name;
        viewHolder.setText(nameId, mediaItem.name);
        int infoId = R.id.tv_info;
        viewHolder.setText(infoId, adMediaMaterialLibrayActivity.getString(R.string.lib_plugins_zzmsss, mediaItem.author));
        IconTextView iconTextView = (IconTextView) viewHolder.findView(R.id.itv_play);
        // 8 is View.GONE and 0 is View.VISIBLE. Hiding the button first keeps it hidden for modes
        // other than 3, 4 and 5 on recycled rows.
        iconTextView.setVisibility(8);
        int currentMode = this.mode;
        if (currentMode == 4 || currentMode == 3) {
            iconTextView.setVisibility(0);
            iconTextView.setText(R.string.ion_ios_play);
            iconTextView.setOnClickListener(new PlayClickListener(1, this, mediaItem));
        } else if (currentMode == 5) {
            TextView textView = (TextView) viewHolder.findView(nameId);
            TextView infoTextView = (TextView) viewHolder.findView(infoId);
            TextView timeTextView = (TextView) viewHolder.findView(R.id.tv_time);
            // Resetting to the default typeface means a recycled row never keeps another item's
            // font when this item has no font file.
            Typeface typeface = Typeface.DEFAULT;
            textView.setTypeface(typeface);
            infoTextView.setTypeface(typeface);
            timeTextView.setTypeface(typeface);
            // Lookup order: localFile, the stream file for streamUrl, then the one for
            // streamBackupUrl. The first that exists is saved into localFile.
            File file = mediaItem.localFile;
            if (!FileUtils.exists(file)) {
                file = AdMediaMaterialLibrayActivity.getStreamFile(adMediaMaterialLibrayActivity.app, mediaItem.streamUrl);
            }
            if (!FileUtils.exists(file)) {
                file = AdMediaMaterialLibrayActivity.getStreamFile(adMediaMaterialLibrayActivity.app, mediaItem.streamBackupUrl);
            }
            if (FileUtils.exists(file)) {
                if (!FileUtils.exists(mediaItem.localFile)) {
                    mediaItem.localFile = file;
                }
                // Only a file that passed the existence checks is turned into a Typeface, and all
                // three text views share it.
                Typeface createFromFile = Typeface.createFromFile(file);
                textView.setTypeface(createFromFile);
                infoTextView.setTypeface(createFromFile);
                timeTextView.setTypeface(createFromFile);
            }
            iconTextView.setVisibility(0);
            iconTextView.setText(R.string.ion_ios_play);
            // The listener gets the name view as well, for the font preview.
            iconTextView.setOnClickListener(new FontPlayClickListener(1, this, mediaItem, textView));
        }
        AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) viewHolder.findView(R.id.acb_check);
        // The listener is detached before the checked state is restored. Without this, setChecked
        // on a recycled row would fire the listener bound to the previous item.
        appCompatCheckBox.setOnCheckedChangeListener(null);
        appCompatCheckBox.setChecked(adMediaMaterialLibrayActivity.selectedMaterials.contains(mediaItem));
        CheckChangeListener checkChangeListener = new CheckChangeListener(this, mediaItem, appCompatCheckBox);
        appCompatCheckBox.setOnCheckedChangeListener(checkChangeListener);
        // The whole row acts as a toggle. Its listener gets the checkbox and the same change
        // listener, so both paths update the selection alike.
        viewHolder.root.setOnClickListener(new ItemClickListener(this, mediaItem, appCompatCheckBox, checkChangeListener, 0));
    }
}
