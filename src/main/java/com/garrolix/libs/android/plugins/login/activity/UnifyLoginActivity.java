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

/**
 * Login screen that shows only the login methods whose plugins report available. Failures and
 * provider results come back through LoginResultCallback.
 */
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
    public LoginPresenter loginPresenter = null;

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
        // Every login control starts gone (8 is View.GONE). Each block below makes a control
        // visible (0) and attaches its listener only when AccountLoginManager reports that plugin
        // id available, so an unavailable method never gets a click handler.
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
        // The explanation link stays visible only when the "account_reason" preference holds text.
        if (StringUtils.isEmpty(this.app.config.getString("account_reason"))) {
            this.whyText.setVisibility(8);
        }
        if (AccountLoginManager.getInstance().isPluginAvailable(6)) {
            this.pwdTipsLayout.setVisibility(0);
            this.accountInput.setVisibility(0);
            this.pwdInput.setVisibility(0);
            this.signUpView.setVisibility(0);
            this.resetPwdView.setVisibility(0);
            this.pwdLoginButton.setVisibility(0);
            this.pwdLoginButton.setOnClickListener(new LoginButtonClickListener(this, 11));
            // The cached username is filled in only when the field is empty, so text already in
            // the field is never overwritten.
            if (StringUtils.isEmpty(this.accountInput.getText().toString())) {
                ClearEditText clearEditText = this.accountInput;
                AccountLoginManager.getInstance().getClass();
                clearEditText.setText(CacheStore.getInstance(this.app).getString("PLG_CACHE_USERNAME", null));
            }
        }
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
        // The presenter is created last and handed this activity, which its missing-parameter path
        // in doThirdPartyLogin uses to report errors.
        LoginPresenter presenter = new LoginPresenter(3, this.app, this);
        presenter.activity = this;
        this.loginPresenter = presenter;
    }

    /**
     * Hides the keyboard for both inputs and moves focus to the terms row, so neither input keeps
     * focus.
     */
    public final void clearInputFocus() {
        this.accountInput.clearFocus();
        this.pwdInput.clearFocus();
        ReflectUtils.hideKeyboard(this.accountInput);
        ReflectUtils.hideKeyboard(this.pwdInput);
        this.termsLayout.requestFocus();
    }

    /**
     * Returns true when the agreement box is unchecked, after showing a hint and shaking the terms
     * row. Returns false, with no feedback, when it is checked.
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
     * Shows the failure dialog with the text joined after ": " and closes the progress opened by
     * doThirdPartyLogin.
     */
    public final void showLoginError(String str) {
        showDialog(1, getString(R.string.lib_plugins_dlsb, UrlBuilder.join(": ", str)));
        dismissProgress();
    }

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

    @Override
    public final void onSuccess(int i, HashMap hashMap) {
        showProgressDialog(R.string.lib_plugins_zzdl);
        switch (i) {
            case 1:
                LoginPresenter loginPresenter = this.loginPresenter;
                String str = (String) hashMap.get("WEIXIN_LOGIN_CODE");
                HashMap<String, String> buildParams = loginPresenter.buildParams();
                buildParams.put("code", str);
                // Each provider posts to its own path built from the app, with the provider's
                // values added to the map from buildParams.
                loginPresenter.request(1, UrlBuilder.build((App) loginPresenter.application, new StringBuilder(), "/api/app/account/login/wx"), buildParams);
                return;
            case 2:
                LoginPresenter loginPresenter2 = this.loginPresenter;
                String str2 = (String) hashMap.get("QQ_LOGIN_CODE");
                HashMap<String, String> buildParams2 = loginPresenter2.buildParams();
                buildParams2.put("code", str2);
                loginPresenter2.request(2, UrlBuilder.build((App) loginPresenter2.application, new StringBuilder(), "/api/app/account/login/qq"), buildParams2);
                return;
            // Ids 3 and 8 have no endpoint here, so they fall through to the unsupported message
            // together with any unknown id.
            case 3:
            case 8:
            default:
                showMessage(R.string.lib_plugins_dlfsbzc);
                dismissProgress();
                return;
            case 4:
                String[] strArr = {(String) hashMap.get("GA05"), (String) hashMap.get("GA06")};
                LoginPresenter loginPresenter3 = this.loginPresenter;
                loginPresenter3.getClass();
                // Both values must be non-empty. Otherwise no request is sent and "lost param" is
                // reported.
                if (StringUtils.isAnyEmpty(strArr)) {
                    UnifyLoginActivity unifyLoginActivity = loginPresenter3.activity;
                    if (unifyLoginActivity != null) {
                        unifyLoginActivity.showLoginError("lost param");
                        return;
                    }
                    return;
                }
                HashMap<String, String> buildParams3 = loginPresenter3.buildParams();
                buildParams3.put("googleIdToken", strArr[0]);
                buildParams3.put("googleServerAuthCode", strArr[1]);
                loginPresenter3.request(4, UrlBuilder.build((App) loginPresenter3.application, new StringBuilder(), "/api/app/account/login/google"), buildParams3);
                return;
            case 5:
                // avatar and gender are optional, only id, name and token are checked
                String[] strArr2 = {(String) hashMap.get("FB01"), (String) hashMap.get("FB02"), (String) hashMap.get("FB05")};
                String facebookAvatar = (String) hashMap.get("FB03");
                String facebookGender = (String) hashMap.get("FB04");
                LoginPresenter loginPresenter4 = this.loginPresenter;
                loginPresenter4.getClass();
                // Only the three checked values stop the request when empty.
                if (StringUtils.isAnyEmpty(strArr2)) {
                    UnifyLoginActivity unifyLoginActivity2 = loginPresenter4.activity;
                    if (unifyLoginActivity2 != null) {
                        unifyLoginActivity2.showLoginError("lost param");
                        return;
                    }
                    return;
                }
                HashMap<String, String> buildParams4 = loginPresenter4.buildParams();
                buildParams4.put("facebookId", strArr2[0]);
                buildParams4.put("facebookName", strArr2[1]);
                buildParams4.put("facebookAvatar", facebookAvatar);
                buildParams4.put("facebookGender", facebookGender);
                buildParams4.put("facebookAccessToken", strArr2[2]);
                loginPresenter4.request(5, UrlBuilder.build((App) loginPresenter4.application, new StringBuilder(), "/api/app/account/login/facebook"), buildParams4);
                return;
            case 6:
                // Password login sends its three values without an emptiness check here.
                LoginPresenter loginPresenter5 = this.loginPresenter;
                String str3 = (String) hashMap.get("KAI1");
                String str4 = (String) hashMap.get("KPD1");
                String str5 = (String) hashMap.get("KCPC1");
                HashMap<String, String> buildParams5 = loginPresenter5.buildParams();
                buildParams5.put("username", str3);
                buildParams5.put("password", str4);
                buildParams5.put("captchaData", str5);
                loginPresenter5.request(6, UrlBuilder.build((App) loginPresenter5.application, new StringBuilder(), "/api/app/account/login/pwd2"), buildParams5);
                return;
            case 7:
                LoginPresenter loginPresenter6 = this.loginPresenter;
                String str6 = (String) hashMap.get("DOUYIN_AUTH_CODE");
                String str7 = (String) hashMap.get("DOUYIN_GRANTED_PERMISSIONS");
                HashMap<String, String> buildParams6 = loginPresenter6.buildParams();
                buildParams6.put("code", str6);
                buildParams6.put("grantType", str7);
                loginPresenter6.request(7, UrlBuilder.build((App) loginPresenter6.application, new StringBuilder(), "/api/app/account/login/bytedance"), buildParams6);
                return;
            // Anonymous login sends only the map from buildParams and takes nothing from hashMap.
            case 9:
                LoginPresenter loginPresenter7 = this.loginPresenter;
                HashMap<String, String> buildParams7 = loginPresenter7.buildParams();
                loginPresenter7.request(9, UrlBuilder.build((App) loginPresenter7.application, new StringBuilder(), "/api/app/account/login/anonymous"), buildParams7);
                return;
            case 10:
                LoginPresenter loginPresenter8 = this.loginPresenter;
                String str8 = (String) hashMap.get("HUAWEI_LOGIN_CODE");
                HashMap<String, String> buildParams8 = loginPresenter8.buildParams();
                buildParams8.put("code", str8);
                loginPresenter8.request(10, UrlBuilder.build((App) loginPresenter8.application, new StringBuilder(), "/api/app/account/login/huawei"), buildParams8);
                return;
        }
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        AccountLoginManager.getInstance().onActivityResult(this, i, i2, intent);
    }
}
