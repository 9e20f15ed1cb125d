package unnamed;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;

/**
 * Clicks of the list screens. Kind 9: the remove icon of an item in the file library's selected
 * strip. Other kinds: a menu item's action view, which the screen handles as a click on the item.
 */
public final class MenuItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object item;

    public MenuItemClickListener(int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (kind == 9) {
            ((FileLibraryBinder) target).activity.deselectFile((FileItem) item);
            return;
        }
        ((Activity) target).onOptionsItemSelected((MenuItem) item);
    }
}
