package unnamed;

import com.garrolix.libs.android.plugins.R;
import com.garrolix.libs.android.plugins.pay.activity.UnifyDonateActivity;

/**
 * A callback with a text of its own. Kind 13: the donation order the server created (target the
 * donation screen, text the pay method) is paid; without one the payment failed.
 */
public final class StringResultCallback implements CompletionCallback {
    public final int kind;
    public final Object target;
    public final String text;

    public StringResultCallback(int kind, Object target, String text) {
        this.kind = kind;
        this.target = target;
        this.text = text;
    }

    @Override
    public void onCompleted(Object result, boolean success) {
        switch (kind) {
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
                return;
        }
    }
}
