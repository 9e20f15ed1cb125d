package unnamed;

import android.view.View;
import android.widget.RadioButton;

import com.garrolix.libs.android.plugins.activity.AdMediaMaterialLibrayActivity;

import java.util.List;

/**
 * Kind 0: the material library's category buttons, one per category of the list reply (its
 * subType as the tag); the one of the current filter is checked.
 */
public final class UiRunnable implements Runnable {
    public final AdMediaMaterialLibrayActivity activity;
    public final List categories;
    public final int kind;

    public UiRunnable(AdMediaMaterialLibrayActivity activity, List categories, int kind) {
        this.activity = activity;
        this.categories = categories;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.subtypeGroup.removeAllViews();
        for (Object item : categories) {
            CategoryItem category = (CategoryItem) item;
            RadioButton button = new RadioButton(activity);
            button.setId(View.generateViewId());
            button.setText(category.name);
            button.setTag(category.subType);
            activity.subtypeGroup.addView(button);
            if (category.subType == activity.filterType) {
                activity.subtypeGroup.check(button.getId());
            }
        }
    }
}
