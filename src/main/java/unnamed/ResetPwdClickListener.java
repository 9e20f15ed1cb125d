/*
 * Click handler for the password reset screen with two behaviours chosen by type. Type 0 checks
 * the account field and opens a captcha dialog. Any other type checks account, password and
 * captcha and then posts a reset-password-and-login request. Both read the account type from the
 * email/phone radio group.
 */
package unnamed;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.garrolix.libs.android.plugins.R;
import com.garrolix.libs.android.plugins.login.activity.UnifyResetPwdActivity;

import java.util.HashMap;

public final class ResetPwdClickListener implements View.OnClickListener {
    public final int type;
    public final UnifyResetPwdActivity activity;

    public ResetPwdClickListener(UnifyResetPwdActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        String accountType = null;
        UnifyResetPwdActivity activity = this.activity;
        switch (type) {
            case 0:
                // The checked button maps to EMAIL or SMS. With neither checked, accountType stays
                // null: no prompt is shown, but focus still moves.
                if (activity.accountTypeGroup.getCheckedRadioButtonId() == R.id.rb_email) {
                    accountType = "EMAIL";
                } else if (activity.accountTypeGroup.getCheckedRadioButtonId() == R.id.rb_phone) {
                    accountType = "SMS";
                }
                String account = activity.accountInput.getText().toString().trim();
                // Only the trimmed text counts, so an account of spaces alone is treated as empty
                // and stops here.
                if (StringUtils.isEmpty(account)) {
                    if ("EMAIL".equalsIgnoreCase(accountType)) {
                        activity.showMessage(R.string.lib_plugins_qsryxdz);
                    } else if ("SMS".equalsIgnoreCase(accountType)) {
                        activity.showMessage(R.string.lib_plugins_qsrsjhm);
                    }
                    MpegTables.focus(activity.accountInput);
                    return;
                }
                // The trimmed account and its type travel in a CallbackTask of kind 8, passed as
                // the dialog's callback.
                AccountLoginManager.getInstance().showCaptchaDialog(activity.app, activity, "resetpwd", new CallbackTask(activity, account, accountType, 8));
                return;
            default:
                String username = activity.accountInput.getText().toString().trim();
                String password = activity.pwdInput.getText().toString().trim();
                String captcha = activity.captchaInput.getText().toString().trim();
                // The map starts with a null captchaId and the entered code. captchaType is added
                // only once every check has passed.
                HashMap captchaMap = new HashMap();
                captchaMap.put("captchaId", null);
                captchaMap.put("captchaData", captcha);
                if (activity.accountTypeGroup.getCheckedRadioButtonId() == R.id.rb_email) {
                    accountType = "EMAIL";
                } else if (activity.accountTypeGroup.getCheckedRadioButtonId() == R.id.rb_phone) {
                    accountType = "SMS";
                }
                // Fields are checked in the order account, password, captcha, and only the first
                // empty one is reported and focused.
                if (StringUtils.isEmpty(username)) {
                    if ("EMAIL".equalsIgnoreCase(accountType)) {
                        activity.showMessage(R.string.lib_plugins_qsryxdz);
                    } else if ("SMS".equalsIgnoreCase(accountType)) {
                        activity.showMessage(R.string.lib_plugins_qsrsjhm);
                    }
                    MpegTables.focus(activity.accountInput);
                } else if (StringUtils.isEmpty(password)) {
                    MpegTables.focus(activity.pwdInput);
                    activity.showToast(R.string.lib_plugins_qsrmm);
                } else if (StringUtils.isEmpty(captcha)) {
                    MpegTables.focus(activity.captchaInput);
                    activity.showToast(R.string.lib_plugins_qsryzm);
                } else {
                    captchaMap.put("captchaType", accountType);
                    activity.showLoading(R.string.lib_plugins_zztj);
                    ColorStops resetPresenter = activity.resetPresenter;
                    // The whole captcha map is serialized to JSON and sent as the captchaData
                    // parameter, next to the plain username and password.
                    String captchaJson = JSON.toJSONString(captchaMap);
                    resetPresenter.getClass();
                    HashMap params = new HashMap();
                    params.put("deviceInfo", resetPresenter.getDeviceInfo());
                    params.put("username", username);
                    params.put("password", password);
                    params.put("captchaData", captchaJson);
                    HashMap headers = resetPresenter.getHeaders();
                    StringBuilder builder = new StringBuilder();
                    // The URL is built from the application and the reset path. The response is
                    // handled by an ApiCallback of kind 17 that holds the presenter.
                    HttpClient.post(UrlBuilder.build((App) resetPresenter.application, builder, "/api/app/account/reset/pwd/login"), headers, params, new ApiCallback(17, resetPresenter));
                }
        }
    }
}
