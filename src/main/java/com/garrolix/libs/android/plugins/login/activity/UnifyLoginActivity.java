/*
 * Shows a combined sign-in screen in which every login button starts hidden and is revealed, with
 * its click handler, only when AccountLoginManager reports the matching plugin id as available.
 * The password form is also pre-filled with the last cached username. Clicks go to
 * LoginButtonClickListener instances that are told apart by an integer code, and activity results
 * are forwarded to AccountLoginManager. As a LoginResultCallback, onSuccess turns each provider
 * result into a server request through the shared LoginPresenter, which holds this activity so it
 * can report errors through showLoginError. onSuccess opens a progress dialog, and the failure
 * paths close it.
 */
package com.garrolix.libs.android.plugins.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.garrolix.libs.android.common.widgets.ClearEditText;
import com.garrolix.libs.android.plugins.R;

import java.util.HashMap;

import unnamed.AccountLoginManager;
import unnamed.AdEvent;
import unnamed.App;
import unnamed.CacheStore;
import unnamed.LoginButtonClickListener;
import unnamed.LoginPresenter;
import unnamed.LoginResultCallback;
import unnamed.MpegTables;
import unnamed.ReflectUtils;
import unnamed.StringUtils;
import unnamed.UrlBuilder;

public class UnifyLoginActivity extends AdEvent implements LoginResultCallback {
    public static final int defaultCode = 0;
    public View pwdTipsLayout = null;
    public ClearEditText accountInput = null;
    public ClearEditText pwdInput = null;
    public View pwdLoginButton = null;
    public View weixinLoginButton = null;
    public View qqLoginButton = null;
    public View douyinLoginButton = null;
    public View huaweiLoginButton = null;
    public View googleLoginButton = null;
    public View facebookLoginButton = null;
    public View anonymousLoginButton = null;
    public View signUpView = null;
    public View resetPwdView = null;
    public View termsLayout = null;
    public AppCompatCheckBox agreeCheckBox = null;
    public TextView termsText = null;
    public TextView privacyText = null;
    public TextView whyText = null;
    /**
     * Created at the end of initActivity and read by every onSuccess branch except the fallback,
     * so it must exist before any login result arrives.
     */
    public LoginPresenter loginPresenter = null;

    /**
     * Builds the screen in a fixed order: look up the views, wire the always-present links
     * (sign-up, reset, why, terms, privacy), hide every login control, reveal each control whose
     * plugin is available, then create the presenter. If the hiding ran after the reveal blocks,
     * every login option would stay hidden.
     */
    @Override
    public final void initActivity(Bundle bundle) {
        setContentView(R.layout.lib_plugins_activity_unify_login);
        initToolbar();
        setTitle(R.string.lib_plugins_dlzc);
        this.pwdTipsLayout = findViewById(R.id.rl_login_pwd_tips);
        this.accountInput = (ClearEditText) findViewById(R.id.et_account_id);
        this.pwdInput = (ClearEditText) findViewById(R.id.et_pwd);
        this.pwdLoginButton = findViewById(R.id.btn_login_pwd);
        this.weixinLoginButton = findViewById(R.id.btn_login_weixin);
        this.qqLoginButton = findViewById(R.id.btn_login_qq);
        this.douyinLoginButton = findViewById(R.id.btn_login_douyin);
        this.huaweiLoginButton = findViewById(R.id.btn_login_huawei);
        this.googleLoginButton = findViewById(R.id.btn_login_google);
        this.facebookLoginButton = findViewById(R.id.btn_login_facebook);
        this.anonymousLoginButton = findViewById(R.id.btn_login_anonymous);
        this.signUpView = findViewById(R.id.tv_sign_up);
        this.resetPwdView = findViewById(R.id.tv_reset_pwd);
        this.whyText = (TextView) findViewById(R.id.tv_why);
        this.signUpView.setOnClickListener(new LoginButtonClickListener(this, 0));
        this.resetPwdView.setOnClickListener(new LoginButtonClickListener(this, 7));
        this.whyText.setOnClickListener(new LoginButtonClickListener(this, 8));
        this.termsLayout = findViewById(R.id.ll_terms);
        this.agreeCheckBox = (AppCompatCheckBox) findViewById(R.id.accb_agree);
        this.termsText = (TextView) findViewById(R.id.tv_terms);
        this.privacyText = (TextView) findViewById(R.id.tv_privacy);
        // underline the terms and privacy links
        this.termsText.getPaint().setFlags(8);
        this.privacyText.getPaint().setFlags(8);
        this.termsText.setOnClickListener(new LoginButtonClickListener(this, 9));
        this.privacyText.setOnClickListener(new LoginButtonClickListener(this, 10));
        // Visibility 8 is View.GONE and 0 is View.VISIBLE, so all login controls start gone and
        // only those re-shown by a plugin check below take up space.
        this.pwdTipsLayout.setVisibility(8);
        this.accountInput.setVisibility(8);
        this.pwdInput.setVisibility(8);
        this.pwdLoginButton.setVisibility(8);
        this.signUpView.setVisibility(8);
        this.resetPwdView.setVisibility(8);
        this.weixinLoginButton.setVisibility(8);
        this.qqLoginButton.setVisibility(8);
        this.douyinLoginButton.setVisibility(8);
        this.huaweiLoginButton.setVisibility(8);
        this.googleLoginButton.setVisibility(8);
        this.facebookLoginButton.setVisibility(8);
        this.anonymousLoginButton.setVisibility(8);
        // The why link is removed when the app config has no non-empty account_reason text;
        // otherwise it keeps the visibility it has in the layout.
        if (StringUtils.isEmpty(this.app.config.getString("account_reason"))) {
            this.whyText.setVisibility(8);
        }
        // Plugin id 6 controls the whole password form: tips, both inputs, the sign-up and reset
        // links and the submit button, whose click code is 11. The same number is the result type
        // that onSuccess sends to the pwd2 endpoint.
        if (AccountLoginManager.getInstance().isPluginAvailable(6)) {
            this.pwdTipsLayout.setVisibility(0);
            this.accountInput.setVisibility(0);
            this.pwdInput.setVisibility(0);
            this.signUpView.setVisibility(0);
            this.resetPwdView.setVisibility(0);
            this.pwdLoginButton.setVisibility(0);
            this.pwdLoginButton.setOnClickListener(new LoginButtonClickListener(this, 11));
            // Fills the account field from the CacheStore key PLG_CACHE_USERNAME only when the
            // field is empty, so existing text is never overwritten; null is the default passed
            // when nothing is cached.
            if (StringUtils.isEmpty(this.accountInput.getText().toString())) {
                ClearEditText clearEditText = this.accountInput;
                AccountLoginManager.getInstance().getClass();
                clearEditText.setText(CacheStore.getInstance(this.app).getString("PLG_CACHE_USERNAME", null));
            }
        }
        // Each remaining block pairs a plugin id with its button, and the id equals the onSuccess
        // case for that provider (1 weixin, 2 qq, 7 douyin, 10 huawei, 4 google, 5 facebook, 9
        // anonymous). The listener codes follow a separate numbering.
        if (AccountLoginManager.getInstance().isPluginAvailable(1)) {
            this.weixinLoginButton.setVisibility(0);
            this.weixinLoginButton.setOnClickListener(new LoginButtonClickListener(this, 12));
        }
        if (AccountLoginManager.getInstance().isPluginAvailable(2)) {
            this.qqLoginButton.setVisibility(0);
            this.qqLoginButton.setOnClickListener(new LoginButtonClickListener(this, 1));
        }
        if (AccountLoginManager.getInstance().isPluginAvailable(7)) {
            this.douyinLoginButton.setVisibility(0);
            this.douyinLoginButton.setOnClickListener(new LoginButtonClickListener(this, 2));
        }
        if (AccountLoginManager.getInstance().isPluginAvailable(10)) {
            this.huaweiLoginButton.setVisibility(0);
            this.huaweiLoginButton.setOnClickListener(new LoginButtonClickListener(this, 3));
        }
        if (AccountLoginManager.getInstance().isPluginAvailable(4)) {
            this.googleLoginButton.setVisibility(0);
            this.googleLoginButton.setOnClickListener(new LoginButtonClickListener(this, 4));
        }
        if (AccountLoginManager.getInstance().isPluginAvailable(5)) {
            this.facebookLoginButton.setVisibility(0);
            this.facebookLoginButton.setOnClickListener(new LoginButtonClickListener(this, 5));
        }
        if (AccountLoginManager.getInstance().isPluginAvailable(9)) {
            this.anonymousLoginButton.setVisibility(0);
            this.anonymousLoginButton.setOnClickListener(new LoginButtonClickListener(this, 6));
        }
        // The presenter gets this activity as its result callback and also in its activity field;
        // the google and facebook branches of onSuccess use that field to report missing values
        // via showLoginError.
        LoginPresenter presenter = new LoginPresenter(3, this.app, this);
        presenter.activity = this;
        this.loginPresenter = presenter;
    }

    /**
     * Drops focus from both text fields and hides the keyboard for each, then requests focus for
     * the terms row instead.
     */
    public final void clearInputFocus() {
        this.accountInput.clearFocus();
        this.pwdInput.clearFocus();
        ReflectUtils.hideKeyboard(this.accountInput);
        ReflectUtils.hideKeyboard(this.pwdInput);
        this.termsLayout.requestFocus();
    }

    /**
     * Returns true when the agreement box is NOT ticked, after showing a hint and shaking the
     * terms row, so true means the action should stop. Example: unchecked box gives true plus the
     * hint and shake; checked box gives false with no visible change.
     */
    public final boolean checkAgreement() {
        if (this.agreeCheckBox.isChecked()) {
            return false;
        }
        showHint(R.string.lib_plugins_nbxtyyy);
        MpegTables.shake(this.termsLayout);
        return true;
    }

    /**
     * Puts the text, passed through UrlBuilder.join with a ": " separator, into the
     * lib_plugins_dlsb string and shows it as dialog type 1, then closes the progress dialog that
     * onSuccess opened.
     */
    public final void showLoginError(String str) {
        showDialog(1, getString(R.string.lib_plugins_dlsb, UrlBuilder.join(": ", str)));
        dismissProgress();
    }

    /**
     * Code 2 shows a dialog whose detail is empty for an empty message and otherwise comes from
     * UrlBuilder.join with a CRLF separator. Code 1 shows a short message, and code 7 shows the
     * raw text in a dialog. Any other code shows nothing, but every code dismisses the progress
     * dialog.
     */
    @Override
    public final void onFailed(int i, String str) {
        if (i == 2) {
            showDialog(1, getString(R.string.lib_plugins_dlsb, StringUtils.isEmpty(str) ? "" : UrlBuilder.join("\r\n", str)));
        } else if (i == 1) {
            showMessage(R.string.lib_plugins_dlfsbzc);
        } else if (i == 7) {
            showDialog(1, str);
        }
        dismissProgress();
    }

    /**
     * Turns one successful provider result into one server call. The progress dialog opens first,
     * then each case copies the provider's values from the map into the presenter's base
     * parameters and posts them to that provider's endpoint, reusing the type number as the
     * request id. Cases 3 and 8 and any unknown type show a message and close the progress dialog.
     */
    @Override
    public final void onSuccess(int i, HashMap hashMap) {
        showProgressDialog(R.string.lib_plugins_zzdl);
        switch (i) {
            case 1:
                LoginPresenter weixinPresenter = this.loginPresenter;
                // A missing key yields null, which goes into the parameters as is; only the google
                // and facebook branches check their values before sending.
                String weixinCode = (String) hashMap.get("WEIXIN_LOGIN_CODE");
                HashMap<String, String> weixinParams = weixinPresenter.buildParams();
                weixinParams.put("code", weixinCode);
                weixinPresenter.request(1, UrlBuilder.build((App) weixinPresenter.application, new StringBuilder(), "/api/app/account/login/wx"), weixinParams);
                return;
            case 2:
                LoginPresenter qqPresenter = this.loginPresenter;
                String qqCode = (String) hashMap.get("QQ_LOGIN_CODE");
                HashMap<String, String> qqParams = qqPresenter.buildParams();
                qqParams.put("code", qqCode);
                qqPresenter.request(2, UrlBuilder.build((App) qqPresenter.application, new StringBuilder(), "/api/app/account/login/qq"), qqParams);
                return;
            case 3:
            case 8:
            default:
                showMessage(R.string.lib_plugins_dlfsbzc);
                dismissProgress();
                return;
            case 4:
                String[] googleValues = {(String) hashMap.get("GA05"), (String) hashMap.get("GA06")};
                LoginPresenter googlePresenter = this.loginPresenter;
                googlePresenter.getClass();
                // When StringUtils.isAnyEmpty flags the ID token or the server auth code, no
                // request is sent and the presenter's activity shows the lost param error instead.
                if (StringUtils.isAnyEmpty(googleValues)) {
                    UnifyLoginActivity presenterActivity = googlePresenter.activity;
                    if (presenterActivity != null) {
                        presenterActivity.showLoginError("lost param");
                        return;
                    }
                    return;
                }
                HashMap<String, String> googleParams = googlePresenter.buildParams();
                googleParams.put("googleIdToken", googleValues[0]);
                googleParams.put("googleServerAuthCode", googleValues[1]);
                googlePresenter.request(4, UrlBuilder.build((App) googlePresenter.application, new StringBuilder(), "/api/app/account/login/google"), googleParams);
                return;
            case 5:
                // avatar and gender are optional, only id, name and token are checked
                String[] facebookValues = {(String) hashMap.get("FB01"), (String) hashMap.get("FB02"), (String) hashMap.get("FB05")};
                String facebookAvatar = (String) hashMap.get("FB03");
                String facebookGender = (String) hashMap.get("FB04");
                LoginPresenter facebookPresenter = this.loginPresenter;
                facebookPresenter.getClass();
                if (StringUtils.isAnyEmpty(facebookValues)) {
                    UnifyLoginActivity presenterActivity = facebookPresenter.activity;
                    if (presenterActivity != null) {
                        presenterActivity.showLoginError("lost param");
                        return;
                    }
                    return;
                }
                HashMap<String, String> facebookParams = facebookPresenter.buildParams();
                facebookParams.put("facebookId", facebookValues[0]);
                facebookParams.put("facebookName", facebookValues[1]);
                facebookParams.put("facebookAvatar", facebookAvatar);
                facebookParams.put("facebookGender", facebookGender);
                facebookParams.put("facebookAccessToken", facebookValues[2]);
                facebookPresenter.request(5, UrlBuilder.build((App) facebookPresenter.application, new StringBuilder(), "/api/app/account/login/facebook"), facebookParams);
                return;
            case 6:
                LoginPresenter pwdPresenter = this.loginPresenter;
                // The username, password and captcha data come from the keys KAI1, KPD1 and KCPC1
                // and are sent without being checked here.
                String username = (String) hashMap.get("KAI1");
                String password = (String) hashMap.get("KPD1");
                String captcha = (String) hashMap.get("KCPC1");
                HashMap<String, String> pwdParams = pwdPresenter.buildParams();
                pwdParams.put("username", username);
                pwdParams.put("password", password);
                pwdParams.put("captchaData", captcha);
                pwdPresenter.request(6, UrlBuilder.build((App) pwdPresenter.application, new StringBuilder(), "/api/app/account/login/pwd2"), pwdParams);
                return;
            case 7:
                LoginPresenter douyinPresenter = this.loginPresenter;
                String douyinCode = (String) hashMap.get("DOUYIN_AUTH_CODE");
                // Douyin sends two values, the auth code as code and the granted-permissions value
                // as grantType.
                String douyinGrantType = (String) hashMap.get("DOUYIN_GRANTED_PERMISSIONS");
                HashMap<String, String> douyinParams = douyinPresenter.buildParams();
                douyinParams.put("code", douyinCode);
                douyinParams.put("grantType", douyinGrantType);
                douyinPresenter.request(7, UrlBuilder.build((App) douyinPresenter.application, new StringBuilder(), "/api/app/account/login/bytedance"), douyinParams);
                return;
            case 9:
                LoginPresenter anonymousPresenter = this.loginPresenter;
                // Anonymous login sends only the presenter's base parameters, with nothing taken
                // from the result map.
                HashMap<String, String> anonymousParams = anonymousPresenter.buildParams();
                anonymousPresenter.request(9, UrlBuilder.build((App) anonymousPresenter.application, new StringBuilder(), "/api/app/account/login/anonymous"), anonymousParams);
                return;
            case 10:
                LoginPresenter huaweiPresenter = this.loginPresenter;
                String huaweiCode = (String) hashMap.get("HUAWEI_LOGIN_CODE");
                HashMap<String, String> huaweiParams = huaweiPresenter.buildParams();
                huaweiParams.put("code", huaweiCode);
                huaweiPresenter.request(10, UrlBuilder.build((App) huaweiPresenter.application, new StringBuilder(), "/api/app/account/login/huawei"), huaweiParams);
                return;
        }
    }

    /**
     * Passes every activity result, after the base class has handled it, to AccountLoginManager
     * together with this activity.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        AccountLoginManager.getInstance().onActivityResult(this, requestCode, resultCode, intent);
    }
}
