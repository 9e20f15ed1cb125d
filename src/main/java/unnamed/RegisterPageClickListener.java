/*
 * Handles clicks on the registration screen, with the mode given at construction choosing the
 * action. Mode 0 checks the terms and account, then opens a captcha dialog for the account. Mode 1
 * validates the form and posts a register request. Mode 2 shows an explanation taken from app
 * config. Mode 3 moves to the password-reset screen, mode 4 opens the user agreement, and any
 * other mode opens the privacy policy. All state is read from and written to the
 * UnifyRegisterActivity passed in.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.garrolix.libs.android.plugins.R;
import com.garrolix.libs.android.plugins.activity.AdWebViewActivity;
import com.garrolix.libs.android.plugins.login.activity.UnifyRegisterActivity;
import com.garrolix.libs.android.plugins.login.activity.UnifyResetPwdActivity;

import java.util.HashMap;

public final class RegisterPageClickListener implements View.OnClickListener {
    public final int mode;
    public final UnifyRegisterActivity activity;

    public RegisterPageClickListener(UnifyRegisterActivity unifyRegisterActivity, int i) {
        this.mode = i;
        this.activity = unifyRegisterActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        UnifyRegisterActivity unifyRegisterActivity = this.activity;
        // Stays null when neither account-type button is checked; the empty-account check then
        // shows no message but still highlights the field.
        String accountType = null;
        switch (i) {
            case 0:
                // Agreeing to the terms comes first: otherwise a toast is shown, the terms area
                // highlighted and input focus cleared, and nothing else runs.
                if (!unifyRegisterActivity.agreeCheckBox.isChecked()) {
                    unifyRegisterActivity.showToast(R.string.lib_plugins_nbxtyyy);
                    MpegTables.highlight(unifyRegisterActivity.termsLayout);
                    unifyRegisterActivity.clearInputFocus();
                    return;
                }
                // The checked radio button maps to EMAIL or SMS; the value picks the prompt text
                // and is passed on to the captcha callback.
                if (unifyRegisterActivity.accountTypeGroup.getCheckedRadioButtonId() == R.id.rg_email) {
                    accountType = "EMAIL";
                } else if (unifyRegisterActivity.accountTypeGroup.getCheckedRadioButtonId() == R.id.rg_phone) {
                    accountType = "SMS";
                }
                String account = unifyRegisterActivity.accountInput.getText().toString().trim();
                if (StringUtils.isEmpty(account)) {
                    if ("EMAIL".equalsIgnoreCase(accountType)) {
                        unifyRegisterActivity.showMessage(R.string.lib_plugins_qsryxdz);
                    } else if ("SMS".equalsIgnoreCase(accountType)) {
                        unifyRegisterActivity.showMessage(R.string.lib_plugins_qsrsjhm);
                    }
                    MpegTables.highlight(unifyRegisterActivity.accountInput);
                    return;
                }
                AccountLoginManager.getInstance().showCaptchaDialog(unifyRegisterActivity.app, unifyRegisterActivity, "register", new CallbackTask(unifyRegisterActivity, account, accountType, 7));
                return;
            case 1:
                if (!unifyRegisterActivity.agreeCheckBox.isChecked()) {
                    unifyRegisterActivity.showToast(R.string.lib_plugins_nbxtyyy);
                    MpegTables.highlight(unifyRegisterActivity.termsLayout);
                    unifyRegisterActivity.clearInputFocus();
                    return;
                }
                // Account, password and captcha are all trimmed, so surrounding spaces in the
                // password are dropped before sending.
                String username = unifyRegisterActivity.accountInput.getText().toString().trim();
                String password = unifyRegisterActivity.pwdInput.getText().toString().trim();
                String captcha = unifyRegisterActivity.captchaInput.getText().toString().trim();
                HashMap captchaMap = new HashMap();
                // captchaId is always null here; captchaType is added only after every field check
                // has passed.
                captchaMap.put("captchaId", null);
                captchaMap.put("captchaData", captcha);
                if (unifyRegisterActivity.accountTypeGroup.getCheckedRadioButtonId() == R.id.rg_email) {
                    accountType = "EMAIL";
                } else if (unifyRegisterActivity.accountTypeGroup.getCheckedRadioButtonId() == R.id.rg_phone) {
                    accountType = "SMS";
                }
                // Fields are checked in the order account, password, captcha, and the first empty
                // one is highlighted and stops the click.
                if (StringUtils.isEmpty(username)) {
                    if ("EMAIL".equalsIgnoreCase(accountType)) {
                        unifyRegisterActivity.showMessage(R.string.lib_plugins_qsryxdz);
                    } else if ("SMS".equalsIgnoreCase(accountType)) {
                        unifyRegisterActivity.showMessage(R.string.lib_plugins_qsrsjhm);
                    }
                    MpegTables.highlight(unifyRegisterActivity.accountInput);
                    return;
                }
                if (StringUtils.isEmpty(password)) {
                    MpegTables.highlight(unifyRegisterActivity.pwdInput);
                    unifyRegisterActivity.showToast(R.string.lib_plugins_qsrmm);
                    return;
                }
                if (StringUtils.isEmpty(captcha)) {
                    MpegTables.highlight(unifyRegisterActivity.captchaInput);
                    unifyRegisterActivity.showToast(R.string.lib_plugins_qsryzm);
                    return;
                }
                captchaMap.put("captchaType", accountType);
                // The progress dialog is shown before the request is posted; closing it is left to
                // the response handling.
                unifyRegisterActivity.showProgressDialog(R.string.lib_plugins_zztj);
                RegisterPresenter registerPresenter = unifyRegisterActivity.registerPresenter;
                // The whole captcha map is serialized to one JSON string and sent as the single
                // captchaData form value.
                String captchaJson = JSON.toJSONString(captchaMap);
                registerPresenter.getClass();
                HashMap params = new HashMap();
                params.put("deviceInfo", registerPresenter.getDeviceInfo());
                params.put("username", username);
                params.put("password", password);
                params.put("captchaData", captchaJson);
                HashMap headers = registerPresenter.getHeaders();
                StringBuilder builder = new StringBuilder();
                // The URL is built from the presenter's application and the register path; the
                // response goes to an ApiCallback that holds the presenter.
                HttpClient.post(UrlBuilder.build((App) registerPresenter.application, builder, "/api/app/account/register"), headers, params, new ApiCallback(16, registerPresenter));
                return;
            case 2:
                String reason = unifyRegisterActivity.app.config.getString("account_reason");
                // An empty or missing account_reason makes this click do nothing.
                if (StringUtils.isNotEmpty(reason)) {
                    unifyRegisterActivity.showAlertDialog(unifyRegisterActivity.getString(R.string.lib_plugins_wsmxycjzh), reason, unifyRegisterActivity.getString(R.string.lib_plugins_hd), null);
                    return;
                }
                return;
            case 3:
                // The registration screen is finished before the reset screen starts, so it is not
                // left on the back stack.
                unifyRegisterActivity.finish();
                Intent intent = new Intent(unifyRegisterActivity, UnifyResetPwdActivity.class);
                // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, which clears activities above an
                // existing reset-screen instance.
                intent.addFlags(67108864);
                unifyRegisterActivity.startActivity(intent);
                return;
            case 4:
                AdWebViewActivity.start(unifyRegisterActivity, unifyRegisterActivity.app.getUserAgreementUrl(), null);
                return;
            // Covers mode 5 and any other value not matched above.
            default:
                AdWebViewActivity.start(unifyRegisterActivity, unifyRegisterActivity.app.getPrivacyPolicyUrl(), null);
                return;
        }
    }
}
