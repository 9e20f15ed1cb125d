/*
 * Handles taps on the unified login screen, with one listener instance per control and kind
 * picking the action. Navigation kinds open the register or reset-password screen or a web page.
 * Third-party login kinds show a progress dialog and hand a numeric type code to the shared
 * AccountLoginManager. Account-password login validates both fields before showing a captcha
 * dialog. Every kind except 0, 7, 8, 9 and 10 first lets checkAgreement stop the action.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.garrolix.libs.android.plugins.R;
import com.garrolix.libs.android.plugins.activity.AdWebViewActivity;
import com.garrolix.libs.android.plugins.login.activity.UnifyLoginActivity;
import com.garrolix.libs.android.plugins.login.activity.UnifyRegisterActivity;
import com.garrolix.libs.android.plugins.login.activity.UnifyResetPwdActivity;

import java.util.HashMap;

public final class LoginButtonClickListener implements View.OnClickListener {
    public final UnifyLoginActivity activity;
    /**
     * Selects the branch in onClick. Values 0 to 11 have their own cases; any other value falls to
     * default, which logs in with type code 1.
     */
    public final int kind;

    public LoginButtonClickListener(UnifyLoginActivity unifyLoginActivity, int i) {
        this.kind = i;
        this.activity = unifyLoginActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        UnifyLoginActivity unifyLoginActivity = this.activity;
        switch (i) {
            case 0:
                unifyLoginActivity.startActivity(new Intent(unifyLoginActivity, UnifyRegisterActivity.class));
                return;
            case 1:
                // A true result blocks the action: only input focus is cleared and nothing is
                // started. The same guard repeats in kinds 2 to 6, 11 and default.
                if (unifyLoginActivity.checkAgreement()) {
                    unifyLoginActivity.clearInputFocus();
                    return;
                } else {
                    unifyLoginActivity.showProgressDialog(R.string.lib_plugins_zbdl);
                    // Type code 2 with an empty parameter map. The activity is passed twice, as
                    // the caller and as the listener for the result.
                    AccountLoginManager.getInstance().login(unifyLoginActivity, 2, new HashMap(), unifyLoginActivity);
                    return;
                }
            case 2:
                if (unifyLoginActivity.checkAgreement()) {
                    unifyLoginActivity.clearInputFocus();
                    return;
                } else {
                    unifyLoginActivity.showProgressDialog(R.string.lib_plugins_zbdl);
                    HashMap douyinParams = new HashMap();
                    AccountLoginManager.getInstance().login(unifyLoginActivity, 7, douyinParams, unifyLoginActivity);
                    return;
                }
            case 3:
                if (unifyLoginActivity.checkAgreement()) {
                    unifyLoginActivity.clearInputFocus();
                    return;
                } else {
                    unifyLoginActivity.showProgressDialog(R.string.lib_plugins_zbdl);
                    HashMap huaweiParams = new HashMap();
                    AccountLoginManager.getInstance().login(unifyLoginActivity, 10, huaweiParams, unifyLoginActivity);
                    return;
                }
            case 4:
                if (unifyLoginActivity.checkAgreement()) {
                    unifyLoginActivity.clearInputFocus();
                    return;
                } else {
                    unifyLoginActivity.showProgressDialog(R.string.lib_plugins_zbdl);
                    AccountLoginManager.getInstance().login(unifyLoginActivity, 4, new HashMap(), unifyLoginActivity);
                    return;
                }
            case 5:
                if (unifyLoginActivity.checkAgreement()) {
                    unifyLoginActivity.clearInputFocus();
                    return;
                } else {
                    unifyLoginActivity.showProgressDialog(R.string.lib_plugins_zbdl);
                    AccountLoginManager.getInstance().login(unifyLoginActivity, 5, new HashMap(), unifyLoginActivity);
                    return;
                }
            case 6:
                // Reads the field again; it is the same instance as the local unifyLoginActivity.
                UnifyLoginActivity activity = this.activity;
                if (activity.checkAgreement()) {
                    activity.clearInputFocus();
                    return;
                } else {
                    // Rather than logging in, this shows a confirm dialog. Its confirm button runs
                    // IndexedCallback kind 5 on the activity, and the cancel label gets no
                    // callback here.
                    activity.showConfirmDialog(R.string.lib_plugins_qzy, R.string.lib_plugins_nmzhdlts, R.string.lib_common_qd, new IndexedCallback(5, activity), R.string.lib_common_qx);
                    return;
                }
            case 7:
                unifyLoginActivity.startActivity(new Intent(unifyLoginActivity, UnifyResetPwdActivity.class));
                return;
            case 8:
                // The notice text comes from app config under account_reason. When isNotEmpty
                // rejects it, no dialog is shown and the tap has no effect.
                String reason = unifyLoginActivity.app.config.getString("account_reason");
                if (StringUtils.isNotEmpty(reason)) {
                    unifyLoginActivity.showAlertDialog(unifyLoginActivity.getString(R.string.lib_plugins_wsmxydlzh), reason, unifyLoginActivity.getString(R.string.lib_plugins_hd), null);
                    return;
                }
                return;
            // 9 is the terms link (tv_terms), 10 the privacy link, as on the registration screen.
            case 9:
                AdWebViewActivity.start(unifyLoginActivity, unifyLoginActivity.app.getUserAgreementUrl(), null);
                return;
            case 10:
                AdWebViewActivity.start(unifyLoginActivity, unifyLoginActivity.app.getPrivacyPolicyUrl(), null);
                return;
            case 11:
                if (unifyLoginActivity.checkAgreement()) {
                    unifyLoginActivity.clearInputFocus();
                    return;
                }
                // Both fields are trimmed, so input made only of spaces counts as empty.
                String account = unifyLoginActivity.accountInput.getText().toString().trim();
                String password = unifyLoginActivity.pwdInput.getText().toString().trim();
                // The account is checked before the password, so with both fields empty only the
                // account field is focused and only its toast is shown.
                if (StringUtils.isEmpty(account)) {
                    MpegTables.focusInput(unifyLoginActivity.accountInput);
                    unifyLoginActivity.showToast(R.string.lib_plugins_qsrzhiddhyx);
                    return;
                } else if (StringUtils.isEmpty(password)) {
                    MpegTables.focusInput(unifyLoginActivity.pwdInput);
                    unifyLoginActivity.showToast(R.string.lib_plugins_qsrmm);
                    return;
                } else {
                    // No login call is made here. The trimmed credentials go into a CallbackTask
                    // of kind 6, which is handed to the captcha dialog tagged "login".
                    AccountLoginManager.getInstance().showCaptchaDialog(unifyLoginActivity.app, unifyLoginActivity, "login", new CallbackTask(unifyLoginActivity, account, password, 6));
                    return;
                }
            default:
                if (unifyLoginActivity.checkAgreement()) {
                    unifyLoginActivity.clearInputFocus();
                    return;
                } else {
                    unifyLoginActivity.showProgressDialog(R.string.lib_plugins_zbdl);
                    AccountLoginManager.getInstance().login(unifyLoginActivity, 1, new HashMap(), unifyLoginActivity);
                    return;
                }
        }
    }
}
