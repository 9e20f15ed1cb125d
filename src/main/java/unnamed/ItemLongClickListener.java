package unnamed;

import android.view.View;

/**
 * A long press on a file of the file library opens its menu.
 */
public final class ItemLongClickListener implements View.OnLongClickListener {
    public final FileLibraryBinder binder;
    public final FileItem file;

    public ItemLongClickListener(FileLibraryBinder binder, FileItem file) {
        this.binder = binder;
        this.file = file;
    }

    @Override
    public boolean onLongClick(View view) {
        ItemClickListener.showFileMenu(binder.activity, file);
        return true;
    }
}
