package unnamed;

import android.view.View;
import android.widget.RadioGroup;

import com.garrolix.libs.android.plugins.R;
import com.garrolix.libs.android.plugins.activity.AdMediaMaterialLibrayActivity;
import com.garrolix.libs.android.plugins.login.activity.UnifyScoreMallCartActivity;

/**
 * A radio group's choice, by kind; target is cast to the screen of its kind. Kind 0: the material
 * library's categories; the list shows the checked one's materials. Kind 3, the score mall cart's
 * pay method: the exchange button means paying with points, any other choice with cash; the goods
 * are drawn again for it.
 */
public final class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public CheckedChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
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
            case 3: {
                UnifyScoreMallCartActivity activity = (UnifyScoreMallCartActivity) target;
                activity.isExchange = checkedId == R.id.rb_exchange;
                activity.bindGoods();
                return;
            }
        }
    }
}
