package unnamed;

import com.garrolix.libs.android.plugins.pay.activity.UnifyOrderActivity;

/**
 * Reloads the orders a while after the screen came back (kind 0 after 2 s, kind 1 after 30 s),
 * so that a payment the server confirmed meanwhile shows; nothing once the screen is closing.
 */
public final class OrderRefreshRunnable implements Runnable {
    public final UnifyOrderActivity activity;
    public final int kind;

    public OrderRefreshRunnable(UnifyOrderActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            activity.loadOrders();
        }
    }
}
