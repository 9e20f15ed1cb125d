/*
 * Runs the password-reset form. It wires the send-code and submit buttons to
 * ResetPwdClickListener, creates a ResetPwdPresenter bound to this activity, and offers phone or
 * email accounts as AccountLoginManager allows. tickCountdown runs the once-per-second send-code
 * countdown, and activity results are forwarded to AccountLoginManager.
 */
package com.garrolix.libs.android.plugins.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.garrolix.libs.android.common.widgets.ClearEditText;
import com.garrolix.libs.android.plugins.R;

import unnamed.AccountLoginManager;
import unnamed.AccountTypeChangeListener;
import unnamed.ActionRunnable2;
import unnamed.AdEvent;
import unnamed.ResetPwdClickListener;
import unnamed.ResetPwdPresenter;

public class UnifyResetPwdActivity extends AdEvent {
    public static final int defaultCode = 0;
    public View pwdTipsLayout;
    public ClearEditText accountInput = null;
    public ClearEditText pwdInput = null;
    public ClearEditText captchaInput = null;
    public RadioGroup accountTypeGroup = null;
    public RadioButton emailRadio = null;
    public RadioButton phoneRadio = null;
    public Button sendCodeButton = null;
    public Button registerButton = null;
    /**
     * Seconds left in the send-code wait. tickCountdown only lowers it, so a new full wait needs
     * it set back to 60 first.
     */
    public int countdownSeconds = 60;
    public ResetPwdPresenter resetPresenter = null;

    /**
     * Each call subtracts one and, while the count stays positive, shows it as Ns and posts an
     * ActionRunnable2 one second later. At zero or below it restores the label. The button is
     * enabled only once the count is at most 0; for example, 1 becomes 0 and re-enables it.
     */
    public static void tickCountdown(UnifyResetPwdActivity unifyResetPwdActivity) {
        int i = unifyResetPwdActivity.countdownSeconds - 1;
        unifyResetPwdActivity.countdownSeconds = i;
        if (i > 0) {
            unifyResetPwdActivity.sendCodeButton.setText(unifyResetPwdActivity.countdownSeconds + "s");
            unifyResetPwdActivity.sendCodeButton.postDelayed(new ActionRunnable2(7, unifyResetPwdActivity), 1000L);
        } else {
            unifyResetPwdActivity.sendCodeButton.setText(R.string.lib_plugins_hqyzm);
        }
        unifyResetPwdActivity.sendCodeButton.setEnabled(unifyResetPwdActivity.countdownSeconds <= 0);
    }

    @Override
    public final void initActivity(Bundle bundle) {
        setContentView(R.layout.lib_plugins_activity_unify_reset_pwd);
        initToolbar();
        setTitle(R.string.lib_plugins_czdlmm);
        this.pwdTipsLayout = findViewById(R.id.rl_login_pwd_tips);
        this.accountInput = (ClearEditText) findViewById(R.id.et_account_id);
        this.pwdInput = (ClearEditText) findViewById(R.id.et_pwd);
        this.captchaInput = (ClearEditText) findViewById(R.id.et_captcha);
        this.accountTypeGroup = (RadioGroup) findViewById(R.id.rg_account_type);
        this.emailRadio = (RadioButton) findViewById(R.id.rb_email);
        this.phoneRadio = (RadioButton) findViewById(R.id.rb_phone);
        this.sendCodeButton = (Button) findViewById(R.id.btn_send_code);
        this.registerButton = (Button) findViewById(R.id.btn_register);
        // Code 0 is given to the send-code button and code 1 to the submit button, so one listener
        // type handles both.
        this.sendCodeButton.setOnClickListener(new ResetPwdClickListener(this, 0));
        this.registerButton.setOnClickListener(new ResetPwdClickListener(this, 1));
        ResetPwdPresenter presenter = new ResetPwdPresenter(3, this.app, this);
        presenter.activity = this;
        this.resetPresenter = presenter;
        // Both account types start hidden and unchecked, and the change listener is attached
        // before the defaults below are checked.
        this.accountTypeGroup.setVisibility(8);
        this.emailRadio.setVisibility(8);
        this.phoneRadio.setVisibility(8);
        this.emailRadio.setChecked(false);
        this.phoneRadio.setChecked(false);
        this.accountTypeGroup.setOnCheckedChangeListener(new AccountTypeChangeListener(this, 2));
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
        // Email is handled second, so with both types allowed its hint and check are the ones set
        // last and i reaches 2, which shows the selector.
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
     * Passes every activity result, after the base class has handled it, to AccountLoginManager
     * with this activity.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        AccountLoginManager.getInstance().onActivityResult(this, requestCode, resultCode, intent);
    }
}
