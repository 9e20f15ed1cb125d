package unnamed;

import android.widget.CompoundButton;

import java.util.ArrayList;

/**
 * The file library's check box of a file (kind 1): checking selects the file, unchecking drops
 * it from the selection. Kind 0: the material library's check box of a material, the same way.
 */
public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final FileLibraryBinder binder;
    public final FileItem file;
    public final int kind;
    public MediaLibraryAdapter adapter;
    public MediaItem item;

    public CheckChangeListener(FileLibraryBinder binder, FileItem file, int kind) {
        this.binder = binder;
        this.file = file;
        this.kind = kind;
    }

    public CheckChangeListener(MediaLibraryAdapter adapter, MediaItem item, CompoundButton box) {
        this(null, null, 0);
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (kind == 0) {
            ArrayList picks = adapter.activity.selectedMaterials;
            if (isChecked != picks.contains(item)) {
                adapter.activity.toggleSelection(item);
                // A material over the limit stays unpicked: its box is unchecked again.
                button.setChecked(picks.contains(item));
            }
            return;
        }
        boolean selected = binder.activity.selectedAdapter.items.contains(file);
        if (isChecked && !selected) {
            binder.activity.selectFile(file);
            // A file that could not be selected (limit, type) leaves its box unchecked.
            if (!binder.activity.selectedAdapter.items.contains(file)) {
                button.setChecked(false);
            }
        } else if (!isChecked && selected) {
            binder.activity.deselectFile(file);
        }
    }
}
