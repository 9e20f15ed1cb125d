/*
 * Runs the sign-up form. It wires click handlers for send-code, register, the why and reset links
 * and the terms and privacy links, creates a RegisterPresenter bound to this activity, and offers
 * phone or email accounts as AccountLoginManager allows. tickCountdown runs the send-code button's
 * once-per-second countdown and keeps the button disabled until the count reaches zero. Activity
 * results are forwarded to AccountLoginManager.
 */
package com.garrolix.libs.android.plugins.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.garrolix.libs.android.common.widgets.ClearEditText;
import com.garrolix.libs.android.plugins.R;

import unnamed.ActionRunnable2;
import unnamed.AccountLoginManager;
import unnamed.AccountTypeChangeListener;
import unnamed.AdEvent;
import unnamed.RegisterPageClickListener;
import unnamed.RegisterPresenter;
import unnamed.ReflectUtils;
import unnamed.StringUtils;

public class UnifyRegisterActivity extends AdEvent {
    public static final int defaultCode = 0;
    public View pwdTipsLayout;
    public ClearEditText accountInput = null;
    public ClearEditText pwdInput = null;
    public ClearEditText captchaInput = null;
    public RadioGroup accountTypeGroup = null;
    public RadioButton emailRadio = null;
    public RadioButton phoneRadio = null;
    public View termsLayout = null;
    public AppCompatCheckBox agreeCheckBox = null;
    public Button sendCodeButton = null;
    public Button registerButton = null;
    public View whyView = null;
    public View resetPwdView = null;
    public TextView termsText = null;
    public TextView privacyText = null;
    /**
     * Seconds left before another code may be requested. tickCountdown only lowers this value, so
     * it must be set back to 60 before another full countdown can run.
     */
    public int countdownSeconds = 60;
    public RegisterPresenter registerPresenter = null;

    /**
     * Each call subtracts one and, while time is left, shows the seconds and posts an
     * ActionRunnable2 for one second later; otherwise it restores the send-code label. Example:
     * from 60 the first call shows 59s with the button disabled, and the call that reaches 0
     * restores the label and enables the button. A count already at 0 drops to -1, takes the
     * restore branch and leaves the button enabled.
     */
    public static void tickCountdown(UnifyRegisterActivity unifyRegisterActivity) {
        int i = unifyRegisterActivity.countdownSeconds - 1;
        unifyRegisterActivity.countdownSeconds = i;
        if (i > 0) {
            unifyRegisterActivity.sendCodeButton.setText(unifyRegisterActivity.countdownSeconds + "s");
            unifyRegisterActivity.sendCodeButton.postDelayed(new ActionRunnable2(6, unifyRegisterActivity), 1000L);
        } else {
            unifyRegisterActivity.sendCodeButton.setText(R.string.lib_plugins_hqyzm);
        }
        unifyRegisterActivity.sendCodeButton.setEnabled(unifyRegisterActivity.countdownSeconds <= 0);
    }

    @Override
    public final void initActivity(Bundle bundle) {
        setContentView(R.layout.lib_plugins_activity_unify_register);
        initToolbar();
        setTitle(R.string.lib_plugins_zcxzh);
        this.pwdTipsLayout = findViewById(R.id.rl_login_pwd_tips);
        this.accountInput = (ClearEditText) findViewById(R.id.et_account_id);
        this.pwdInput = (ClearEditText) findViewById(R.id.et_pwd);
        this.captchaInput = (ClearEditText) findViewById(R.id.et_captcha);
        this.accountTypeGroup = (RadioGroup) findViewById(R.id.rg_register_type);
        this.emailRadio = (RadioButton) findViewById(R.id.rg_email);
        this.phoneRadio = (RadioButton) findViewById(R.id.rg_phone);
        this.sendCodeButton = (Button) findViewById(R.id.btn_send_code);
        this.registerButton = (Button) findViewById(R.id.btn_register);
        this.whyView = findViewById(R.id.tv_why);
        this.resetPwdView = findViewById(R.id.tv_reset_pwd);
        // Each view gets its own code, so one RegisterPageClickListener type can tell the six
        // views apart.
        this.sendCodeButton.setOnClickListener(new RegisterPageClickListener(this, 0));
        this.registerButton.setOnClickListener(new RegisterPageClickListener(this, 1));
        this.whyView.setOnClickListener(new RegisterPageClickListener(this, 2));
        this.resetPwdView.setOnClickListener(new RegisterPageClickListener(this, 3));
        // The why link is removed when the config's account_reason text is empty.
        if (StringUtils.isEmpty(this.app.config.getString("account_reason"))) {
            this.whyView.setVisibility(8);
        }
        this.termsLayout = findViewById(R.id.ll_terms);
        this.agreeCheckBox = (AppCompatCheckBox) findViewById(R.id.accb_agree);
        this.termsText = (TextView) findViewById(R.id.tv_terms);
        this.privacyText = (TextView) findViewById(R.id.tv_privacy);
        // underline the terms and privacy links
        this.termsText.getPaint().setFlags(8);
        this.privacyText.getPaint().setFlags(8);
        this.termsText.setOnClickListener(new RegisterPageClickListener(this, 4));
        this.privacyText.setOnClickListener(new RegisterPageClickListener(this, 5));
        // The presenter is created before the account-type setup and holds this activity in its
        // activity field.
        RegisterPresenter presenter = new RegisterPresenter(3, this.app, this);
        presenter.activity = this;
        this.registerPresenter = presenter;
        // The account-type controls start hidden and unchecked, and each type allowed below shows
        // its own button again. The change listener is attached before those buttons are checked.
        this.accountTypeGroup.setVisibility(8);
        this.emailRadio.setVisibility(8);
        this.phoneRadio.setVisibility(8);
        this.emailRadio.setChecked(false);
        this.phoneRadio.setChecked(false);
        this.accountTypeGroup.setOnCheckedChangeListener(new AccountTypeChangeListener(this, 1));
        // number of account types offered; the selector is shown only when there is a choice
        int i;
        if (AccountLoginManager.getInstance().canPhoneRegister) {
            this.accountInput.setHint(R.string.lib_plugins_sjhm);
            this.phoneRadio.setVisibility(0);
            this.phoneRadio.setChecked(true);
            i = 1;
        } else {
            i = 0;
        }
        // Email is applied after phone, so when both are allowed the email hint replaces the phone
        // hint and email is the last button checked. Example: both flags give i = 2 and the group
        // is shown; phone alone gives i = 1, so the group stays hidden with phone checked; neither
        // leaves i = 0, nothing checked and the layout's own hint.
        if (AccountLoginManager.getInstance().canEmailRegister) {
            this.accountInput.setHint(R.string.lib_plugins_yxdz);
            this.emailRadio.setVisibility(0);
            this.emailRadio.setChecked(true);
            i++;
        }
        if (i > 1) {
            this.accountTypeGroup.setVisibility(0);
        }
    }

    /**
     * Drops focus from all three inputs and hides the keyboard for each, then requests focus for
     * the terms row.
     */
    public final void clearInputFocus() {
        this.accountInput.clearFocus();
        this.pwdInput.clearFocus();
        this.captchaInput.clearFocus();
        ReflectUtils.hideKeyboard(this.accountInput);
        ReflectUtils.hideKeyboard(this.pwdInput);
        ReflectUtils.hideKeyboard(this.captchaInput);
        this.termsLayout.requestFocus();
    }

    /**
     * Passes every activity result, after the base class has handled it, to AccountLoginManager
     * along with this activity.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        AccountLoginManager.getInstance().onActivityResult(this, requestCode, resultCode, intent);
    }
}
