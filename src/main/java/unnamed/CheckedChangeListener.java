package unnamed;

import android.view.View;
import android.widget.RadioGroup;

import com.garrolix.libs.android.plugins.activity.AdMediaMaterialLibrayActivity;

/**
 * Checked changes of the screens' radio groups, chosen by kind. Kind 0: the material library's
 * categories; the list shows the checked one's materials.
 */
public final class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {

    public final Object target;
    public final int kind;

    public CheckedChangeListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (kind) {
            case 0: {
                AdMediaMaterialLibrayActivity activity = (AdMediaMaterialLibrayActivity) target;
                View button = group.findViewById(checkedId);
                if (button != null) {
                    activity.filterType = (Integer) button.getTag();
                    activity.refreshList();
                }
                return;
            }
            default:
                return;
        }
    }
}
