package unnamed;

import com.garrolix.libs.android.plugins.R;
import com.garrolix.libs.android.plugins.pay.activity.UnifyDonateActivity;

import java.util.ArrayList;

/**
 * The donation screen's listeners. Kind 0: the pay method changed, so the chosen goods is shown
 * again; kind 1: the server's donation goods, shown as rows (or, with none, a toast and the
 * screen closes).
 */
public final class DonateListener implements CompletionCallback, ItemsListener {
    public final UnifyDonateActivity activity;
    public final int kind;

    public DonateListener(UnifyDonateActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCompleted(Object result, boolean success) {
        if (activity.selectedGoods != null && activity.selectedView != null) {
            activity.selectGoods(activity.selectedView, activity.selectedGoods);
        }
    }

    @Override
    public void notifyItems(ArrayList items, boolean success) {
        if (success && items != null && items.size() > 0) {
            activity.runOnUi(new GoodsRunnable(6, activity, items));
        } else {
            activity.showToast(R.string.lib_plugins_zwxfxm);
            activity.finish();
        }
    }
}
