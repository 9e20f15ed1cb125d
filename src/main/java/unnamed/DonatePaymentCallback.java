/*
 * Handles payment results for a UnifyDonateActivity, with the behaviour picked by the mode fixed
 * at construction. onResult maps a status code to a toast, an alert or a call into onSuccess, and
 * always hides the activity's loading indicator afterwards. onSuccess hides loading and shows an
 * alert whose button goes to a FinishOnClickListener tagged with a mode-specific number.
 */
package unnamed;

import com.garrolix.libs.android.plugins.R;
import com.garrolix.libs.android.plugins.pay.activity.UnifyDonateActivity;

import java.util.HashMap;

public final class DonatePaymentCallback implements PayCallback {
    public final int mode;
    public final UnifyDonateActivity activity;

    public DonatePaymentCallback(UnifyDonateActivity unifyDonateActivity, int mode) {
        this.mode = mode;
        this.activity = unifyDonateActivity;
    }

    @Override
    public final void onResult(int status, String orderNo, String extra) {
        int mode = this.mode;
        UnifyDonateActivity unifyDonateActivity = this.activity;
        switch (mode) {
            case 0:
                // In mode 0, statuses 1, 2 and 4 show the same toast, and status 5 shows the alert
                // with listener tag 0. Any other status, such as 3, only hides loading.
                if (status != 1 && status != 2 && status != 4) {
                    if (status == 5) {
                        unifyDonateActivity.showAlert(unifyDonateActivity.getString(R.string.lib_plugins_gxzzbt), unifyDonateActivity.getString(R.string.lib_plugins_gxzznr), unifyDonateActivity.getString(R.string.lib_plugins_hd), new FinishOnClickListener(this, 0));
                        break;
                    }
                } else {
                    unifyDonateActivity.showToast(R.string.lib_plugins_zfsb);
                    break;
                }
                break;
            default:
                // Modes other than 0 treat status 5 by calling onSuccess with an empty map, so the
                // alert comes from there. In that case hideLoading runs twice, once inside
                // onSuccess and once below.
                if (status != 1 && status != 2 && status != 4) {
                    if (status == 5) {
                        onSuccess(orderNo, new HashMap());
                        break;
                    }
                } else {
                    unifyDonateActivity.showToast(R.string.lib_plugins_zfsb);
                    break;
                }
                break;
        }
        unifyDonateActivity.hideLoading();
    }

    @Override
    public final void onSuccess(String channel, HashMap result) {
        UnifyDonateActivity unifyDonateActivity = this.activity;
        // Both branches hide loading first. Mode 0 builds the alert from resolved strings with tag
        // 1, while other modes pass resource ids to showAlertRes with tag 3.
        switch (this.mode) {
            case 0:
                unifyDonateActivity.hideLoading();
                unifyDonateActivity.showAlert(unifyDonateActivity.getString(R.string.lib_plugins_gxzzbt), unifyDonateActivity.getString(R.string.lib_plugins_gxzznr), unifyDonateActivity.getString(R.string.lib_plugins_hd), new FinishOnClickListener(this, 1));
                return;
            default:
                unifyDonateActivity.hideLoading();
                unifyDonateActivity.showAlertRes(R.string.lib_plugins_gxzzbt, R.string.lib_plugins_gxzznr, R.string.lib_plugins_hd, new FinishOnClickListener(this, 3));
                return;
        }
    }
}
