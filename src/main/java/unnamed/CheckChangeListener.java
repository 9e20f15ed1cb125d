package unnamed;

import android.widget.CompoundButton;

/**
 * The file library's check box of a file (kind 1): checking selects the file, unchecking drops
 * it from the selection.
 */
public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final FileLibraryBinder binder;
    public final FileItem file;
    public final int kind;

    public CheckChangeListener(FileLibraryBinder binder, FileItem file, int kind) {
        this.binder = binder;
        this.file = file;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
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
