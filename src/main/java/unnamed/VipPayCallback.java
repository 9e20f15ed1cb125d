/*
 * Handles payment results for UnifyPayVipActivity, with mode choosing between two behaviours. In
 * mode 0, result codes 1, 2 and 4 show a short message and code 5 shows an alert with the returned
 * text. In mode 0, success reads the order stored under GOOGLE_APP_ORDER and starts a result
 * check. In any other mode, a result passes a warning MessageItem to runOnUi and success only
 * hides loading.
 */
package unnamed;

import com.garrolix.libs.android.plugins.R;
import com.garrolix.libs.android.plugins.pay.activity.UnifyPayVipActivity;

import java.util.HashMap;

public final class VipPayCallback implements PayCallback {
    public final UnifyPayVipActivity activity;
    public final int mode;

    public VipPayCallback(UnifyPayVipActivity unifyPayVipActivity, int i) {
        this.mode = i;
        this.activity = unifyPayVipActivity;
    }

    @Override
    public final void onResult(int i, String orderId, String msg) {
        switch (this.mode) {
            case 0:
                UnifyPayVipActivity unifyPayVipActivity = this.activity;
                if (i == 1 || i == 2 || i == 4) {
                    unifyPayVipActivity.showMessage(unifyPayVipActivity.getString(R.string.lib_plugins_zfsb));
                } else if (i == 5) {
                    unifyPayVipActivity.showAlert(unifyPayVipActivity.getString(R.string.lib_common_ts), msg, unifyPayVipActivity.getString(R.string.lib_plugins_hd), null);
                }
                // Loading is hidden for every result code in mode 0, including codes that show
                // nothing.
                unifyPayVipActivity.hideLoading();
                return;
            default:
                UnifyPayVipActivity unifyPayVipActivity2 = this.activity;
                unifyPayVipActivity2.runOnUi(new MessageItem(unifyPayVipActivity2, unifyPayVipActivity2.getString(com.garrolix.libs.android.common.R.string.ion_ios_warning), msg, 1, 0));
                unifyPayVipActivity2.hideLoading();
                return;
        }
    }

    @Override
    public final void onSuccess(String str, HashMap map) {
        switch (this.mode) {
            case 0:
                // The map must hold a PaymentOrder under this key; its id and accountId go to
                // checkPayResult along with 10.
                PaymentOrder order = (PaymentOrder) map.get("GOOGLE_APP_ORDER");
                this.activity.checkPayResult(order.id, order.accountId, 10);
                return;
            default:
                this.activity.hideLoading();
                return;
        }
    }
}
