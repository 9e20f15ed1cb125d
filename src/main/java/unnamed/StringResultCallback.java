package unnamed;

import android.widget.TextView;

import com.garrolix.libs.android.plugins.R;
import com.garrolix.libs.android.plugins.pay.activity.UnifyDonateActivity;
import com.garrolix.libs.android.plugins.pay.activity.UnifyPayVipActivity;

import java.util.Map;

/**
 * The outcome of a request, by kind. Kind 1, one upload: a complaint screenshot (extra, the file);
 * its address goes to the SplashHolder that uploads the next one. Kind 11, a new customer-service
 * chat id (ApiCallback kind 3): it goes to the ChatIdTask that opens the chat. Kind 13: the
 * donation order the server created (target the donation screen, extra the pay method) is paid;
 * without one the payment failed. Kinds 10 (donation screen) and 12 (VIP screen): the Google Play
 * prices by product id (PaymentManager.querySkuDetails); the goods' price (extra, its product id)
 * takes the place of the "----" placeholder, which stays when the store gave none.
 */
public final class StringResultCallback implements CompletionCallback {
    public final int kind;
    public final Object target;
    public final Object extra;

    public StringResultCallback(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /** url is the uploaded file's address when success is true; message says why not otherwise. */
    public void onResult(boolean success, String url, String message) {
        ((SplashHolder) target).onCompleted(url, success);
    }

    /** result is the new id (kind 11) or the created order (kind 13) when success is true. */
    @Override
    public void onCompleted(Object result, boolean success) {
        switch (kind) {
            case 10:
            case 12:
                String price = success ? (String) ((Map) result).get(extra) : null;
                if (price != null) {
                    TextView money = kind == 10 ? ((UnifyDonateActivity) target).moneyInput : ((UnifyPayVipActivity) target).moneyView;
                    ((AdEvent) target).runOnUi(() -> money.setText(price));
                }
                return;
            case 13:
                UnifyDonateActivity activity = (UnifyDonateActivity) target;
                if (success) {
                    activity.showLoading(R.string.lib_plugins_fqzf);
                    PaymentManager.getInstance().pay(activity, (PaymentOrder) result, new DonatePaymentCallback(activity, 0));
                } else {
                    activity.hideLoading();
                    activity.showToast(R.string.lib_plugins_zfsb);
                }
                return;
            default:
                ((ChatIdTask) target).resolve((String) result, success);
        }
    }
}
