package unnamed;

import com.garrolix.libs.android.plugins.R;
import com.garrolix.libs.android.plugins.login.activity.UnifyScoreMallCartActivity;

import java.util.HashMap;

/**
 * What follows an accepted order, on the UI thread, by kind. Kind 9, the score mall cart: an
 * order paid with points is done; a cash order is paid with its pay type (PaymentManager), and
 * this task takes the payment's outcome.
 */
public final class PayResultTask implements Runnable, PayCallback {
    public final int kind;
    public final UnifyScoreMallCartActivity activity;
    public final PaymentOrder order;

    public PayResultTask(int kind, UnifyScoreMallCartActivity activity, PaymentOrder order) {
        this.kind = kind;
        this.activity = activity;
        this.order = order;
    }

    @Override
    public void run() {
        if ("PAYED".equals(order.status)) {
            activity.showToast(R.string.lib_plugins_gxndhcg);
            activity.finish();
        } else {
            activity.showLoading();
            PaymentManager.getInstance().pay(activity, order, this);
        }
    }

    /**
     * As on the VIP screen, codes 1, 2 and 4 tell of the failure; a cancelled payment (3) or one
     * still being processed (5) only closes the loading dialog.
     */
    @Override
    public void onResult(int code, String payType, String message) {
        activity.hideLoading();
        if (code == 1 || code == 2 || code == 4) {
            activity.showToast(R.string.lib_plugins_zfsb);
        }
    }

    @Override
    public void onSuccess(String payType, HashMap result) {
        activity.hideLoading();
        activity.showToast(R.string.lib_plugins_zfcg);
        activity.finish();
    }
}
