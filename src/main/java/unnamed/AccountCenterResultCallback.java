/*
 * Shows the outcome of account-center requests on the activity it was built with. In onCompleted,
 * kind 0 posts a refresh task, and any other kind treats the result as an Integer error code.
 * showResultDialog separately turns a redeem result or error code into an alert. Both success
 * paths call loadAccountInfo, so the page reloads account data after a change.
 */
package unnamed;

import com.garrolix.libs.android.plugins.R;
import com.garrolix.libs.android.plugins.login.activity.UnifyAccountCenterActivity;

/**
 * The account center's request results. Kind 0: the account info was fetched. Kind 5: the daily
 * sign-in. Kind 6 (showResultDialog): a redeem code.
 */
public final class AccountCenterResultCallback implements CompletionCallback {
    /**
     * Only 0 gets its own branch in onCompleted; every other value falls into the default branch.
     */
    public final int kind;
    public final UnifyAccountCenterActivity activity;

    public AccountCenterResultCallback(UnifyAccountCenterActivity unifyAccountCenterActivity, int kind) {
        this.kind = kind;
        this.activity = unifyAccountCenterActivity;
    }

    /**
     * On success the message starts with the success text and adds one line each for vip days and
     * points, but only when that value is non-null and above zero; vipDays 7 with earnScore 0
     * gives two lines. On failure the title is the failure text and the error code picks the
     * message. Every path ends with the alert and then dismissProgress.
     */
    public void showResultDialog(Object result, int errorCode, boolean success) {
        String title;
        RedeemResult redeemResult = (RedeemResult) result;
        StringBuilder message = new StringBuilder();
        UnifyAccountCenterActivity unifyAccountCenterActivity = this.activity;
        if (success) {
            message.append(unifyAccountCenterActivity.getString(R.string.lib_plugins_gxndhcg));
            // The result may be null even on success; each extra line checks for that.
            if (redeemResult != null) {
                Integer days = redeemResult.vipDays;
                if (days != null && days.intValue() > 0) {
                    message.append("\n");
                    message.append(unifyAccountCenterActivity.getString(R.string.lib_plugins_hysjzjdst, redeemResult.vipDays));
                }
            }
            if (redeemResult != null) {
                Integer points = redeemResult.earnScore;
                if (points != null && points.intValue() > 0) {
                    message.append("\n");
                    message.append(unifyAccountCenterActivity.getString(R.string.lib_plugins_hyjfzjds, redeemResult.earnScore));
                }
            }
            // Reloads so the page shows the added days or points.
            unifyAccountCenterActivity.loadAccountInfo();
            title = "^_^";
        } else {
            int failedTextId = R.string.lib_plugins_dhsb;
            title = unifyAccountCenterActivity.getString(failedTextId);
            switch (errorCode) {
                case 100016:
                    message.append(unifyAccountCenterActivity.getString(R.string.lib_plugins_wxdhm));
                    break;
                case 100017:
                    message.append(unifyAccountCenterActivity.getString(R.string.lib_plugins_ybtrdh));
                    break;
                case 100018:
                    message.append(unifyAccountCenterActivity.getString(R.string.lib_plugins_dhmbnyycyy));
                    break;
                case 100019:
                    message.append(unifyAccountCenterActivity.getString(R.string.lib_plugins_zhbcz));
                    break;
                case 100020:
                    message.append(unifyAccountCenterActivity.getString(R.string.lib_plugins_dhmygq));
                    break;
                // Codes outside 100016 to 100020 repeat the generic failure text as the message.
                default:
                    message.append(unifyAccountCenterActivity.getString(failedTextId));
                    break;
            }
        }
        unifyAccountCenterActivity.showAlert(title, message.toString(), unifyAccountCenterActivity.getString(R.string.lib_common_qd), null);
        unifyAccountCenterActivity.dismissProgress();
    }

    public void onCompleted(Object result, boolean success) {
        int kind = this.kind;
        UnifyAccountCenterActivity unifyAccountCenterActivity = this.activity;
        switch (kind) {
            case 0:
                UserInfo userInfo = (UserInfo) result;
                // The refresh is handed to DelayedRefreshTask through the activity's
                // runOnSafeUiThread.
                unifyAccountCenterActivity.runOnSafeUiThread(new DelayedRefreshTask(unifyAccountCenterActivity, 0));
                return;
            default:
                // In this branch the result is an Integer error code and may be null; the check
                // below allows that.
                Integer errorCode = (Integer) result;
                unifyAccountCenterActivity.dismissProgress();
                if (success) {
                    unifyAccountCenterActivity.showToast(R.string.lib_plugins_qdcg);
                    unifyAccountCenterActivity.loadAccountInfo();
                } else if (errorCode != null && errorCode.equals(100004)) {
                    unifyAccountCenterActivity.showAlertDialog(R.string.lib_common_wc, R.string.lib_plugins_jtyqd, R.string.lib_common_qd, new DialogAction(2, unifyAccountCenterActivity));
                }
                return;
        }
    }
}
