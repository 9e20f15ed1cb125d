package unnamed;

import com.garrolix.libs.android.plugins.R;
import com.garrolix.libs.android.plugins.pay.activity.UnifyPayVipActivity;

/**
 * The VIP screen's check of an order after a payment. Paid (PAYED): the account is fetched
 * again and the screen shows its new VIP state. Not paid yet: asked again a second later, up to
 * tries more times, then the screen says the order is unpaid (or that the check failed).
 */
public final class OrderDetailCallback implements CompletionCallback {
    public final UnifyPayVipActivity activity;
    public final int tries;
    public final Long orderId;
    public final Long accountId;
    public final int kind;

    public OrderDetailCallback(UnifyPayVipActivity activity, int tries, Long orderId, Long accountId, int kind) {
        this.activity = activity;
        this.tries = tries;
        this.orderId = orderId;
        this.accountId = accountId;
        this.kind = kind;
    }

    @Override
    public void onCompleted(Object result, boolean success) {
        PaymentOrder order = (PaymentOrder) result;
        if (success && "PAYED".equals(order.status)) {
            activity.hideLoading();
            activity.showMessage(activity.getString(R.string.lib_plugins_zfcg));
            AccountLoginManager.getInstance().fetchAccountInfo(activity.app, new PayVipCallbackHandler(activity, 3));
        } else if (tries > 0) {
            activity.payButton.postDelayed(() -> activity.checkPayResult(orderId, accountId, tries - 1), 1000);
        } else {
            activity.hideLoading();
            activity.showAlert(activity.getString(R.string.lib_common_ts), activity.getString(success ? R.string.lib_plugins_ddwzf : R.string.lib_plugins_ckzfjgsb),
                    activity.getString(R.string.lib_plugins_hd), null);
        }
    }
}
