/*
 * Replaces an adapter's whole item list and then asks that adapter to redraw, with kind deciding
 * which screen target is. Both target and items are cast unchecked, so target must be the activity
 * matching kind and items an ArrayList; a mismatch throws ClassCastException when the task runs.
 */
package unnamed;

import com.garrolix.libs.android.plugins.activity.AdMediaMaterialLibrayActivity;
import com.garrolix.libs.android.plugins.pay.activity.UnifyOrderActivity;

import java.util.ArrayList;

/**
 * Puts a new list on a screen, on the UI thread. Kind 4: the orders screen's rows. Kind 1: the
 * material library's rows.
 */
public final class ListUpdateTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object items;

    public ListUpdateTask(int kind, Object target, Object items) {
        this.kind = kind;
        this.target = target;
        this.items = items;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
                UnifyOrderActivity activity = (UnifyOrderActivity) target;
                // The list is assigned by reference, so the adapter shares it with whoever built
                // it.
                activity.adapter.items = (ArrayList) items;
                activity.adapter.notifyDataSetChanged();
                return;
            case 1:
                AdMediaMaterialLibrayActivity library = (AdMediaMaterialLibrayActivity) target;
                library.materialAdapter.items = (ArrayList) items;
                library.materialAdapter.notifyDataSetChanged();
                return;
            // Any other kind leaves both screens untouched.
            default:
                return;
        }
    }
}
