package unnamed;

import com.garrolix.libs.android.plugins.pay.activity.UnifyOrderActivity;

/**
 * A step on the orders screen's UI thread. Kind 2: a load has answered, so the pull-to-refresh
 * spinner stops.
 */
public final class OrderUiTask implements Runnable {
    public final UnifyOrderActivity activity;
    public final int kind;

    public OrderUiTask(UnifyOrderActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                activity.refreshLayout.setRefreshing(false);
                return;
            default:
                return;
        }
    }
}
