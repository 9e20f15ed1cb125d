/*
 * Runs the welcome flow. On first launch it asks AdManager for an agreement step and then shows a
 * consent dialog; acceptance is stored under APP_USER_AGREEMENT, so later launches go straight to
 * showAgreementOrStart. That method initialises the analytics SDK in the background, shows the
 * TermsDialog and starts the WelcomePresenter, and the activity answers through the
 * AgreementCallback methods such as onRequestSplash, onExit and showConfirmDialog. A splash ad is
 * shown unless the user is ad-free, and Callback sends both splash failure and close to
 * startMainPage. Subclasses supply the presenter, the splash container and the main-page start.
 */
package com.garrolix.libs.android.plugins.activity;

import callbacks.AgreementCallback;

import tools.ThreadUtils;

import helpers.AnimUtils;
import helpers.ViewUtils;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.app.ActivityCompat;

import com.garrolix.libs.android.common.activity.WebViewActivity;
import com.garrolix.libs.android.plugins.R;
import com.garrolix.libs.android.plugins.utils.PrefsHelper;
import com.garrolix.libs.android.plugins.utils.TermsDialog;

import app.App;

import ads.AdManager;

import welcome.WelcomePresenter;

import analytics.AnalyticsManager;

public abstract class AdWelcomeActivity extends AdAppCompatActivity implements AgreementCallback {

    private TermsDialog termsDialog = null;
    private WelcomePresenter presenter = null;
    /**
     * A second reference to the Application, set in initPage; onCountdown reads the countdown from
     * it.
     */
    private App app2 = null;

    public abstract WelcomePresenter createPresenter();

    @Override
    protected void initPage(Bundle savedInstanceState) {
        this.app2 = (App) getApplication();
        presenter = createPresenter();
        // The flag stays false until onAgreeClicked stores true, so the consent dialog appears
        // only while that value has not been saved.
        boolean agreed = PrefsHelper.getPrefs(getApp()).get("APP_USER_AGREEMENT", false);
        if (!agreed) {
            // The result is ignored: onAgreementResult shows the consent dialog whatever the
            // status and message are.
            AdManager.getInstance().requestAgreement(this, (ok, message) -> onAgreementResult(ok, message));
        } else {
            showAgreementOrStart();
        }
    }

    protected void showAgreementOrStart() {
        // SDK init runs on a background thread, alongside the dialog and the presenter start
        // below.
        ThreadUtils.runOnBackground(() -> initPrivacySdk());

        termsDialog = createTermsDialog();
        termsDialog.show();
        presenter.start();
    }

    public abstract void startMainPage();

    public TermsDialog createTermsDialog() {
        return new TermsDialog(this);
    }

    @Override
    public void onRequestSplash() {
        // A presenter-triggered splash is never forced, so ad-free users go straight to
        // startMainPage.
        requestSplash(false);
    }

    @Override
    public void onExit() {
        finish();
    }

    @Override
    public AdAppCompatActivity getActivity() {
        return this;
    }

    public void requestSplash(boolean force) {
        runOnUi(() -> showSplashAdOrStart(force));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Every permission result restarts the presenter, granted or not, with no check of the
        // request code.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        presenter.start();
    }

    public abstract ViewGroup getSplashContainer();

    @Override
    public void onCountdown() {
        // A countdown of zero or less finishes the welcome page; otherwise the presenter displays
        // the remaining value.
        if (app2.getCountdown() <= 0) {
            finish();
        } else {
            presenter.showCountdown(app2.getCountdown());
        }
    }

    protected void showUserAgreementDialog() {
        String allString = getString(R.string.lib_plugins_ysqxts);
        String str1 = getString(R.string.lib_plugins_yhfwxy);
        String str2 = getString(R.string.lib_plugins_yhyszc);
        SpannableString allSpan = new SpannableString(allString);

        ClickableSpan span1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebViewActivity.start(getApp(), getApp().getServiceUrl(), str1);
            }
        };
        ClickableSpan span2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebViewActivity.start(getApp(), getApp().getPrivacyUrl(), str2);
            }
        };
        // Link ranges come from locating each link text inside the full text, so both strings must
        // occur in allString; indexOf would give -1, and setSpan rejects a negative start.
        int startStr1 = allString.indexOf(str1);
        int endStr1 = startStr1 + str1.length();
        int startStr2 = allString.indexOf(str2);
        int endStr2 = startStr2 + str2.length();
        allSpan.setSpan(span1, startStr1, endStr1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        allSpan.setSpan(span2, startStr2, endStr2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        View contentView = getLayoutInflater().inflate(R.layout.lib_plugins_dialog_terms_and_privacy, null);
        TextView tv_content = ViewUtils.findView(contentView, R.id.tv_content);
        AppCompatCheckBox accb_agree = ViewUtils.findView(contentView, R.id.accb_agree);
        TextView tv_disagree = ViewUtils.findView(contentView, R.id.tv_disagree);
        TextView tv_agree = ViewUtils.findView(contentView, R.id.tv_agree);

        // The agree button starts with the disagree look and follows the checkbox; it stays
        // clickable either way, and onAgreeClicked enforces the check.
        tv_agree.setBackgroundResource(R.drawable.lib_plugins_btn_disagree_selector);
        accb_agree.setOnCheckedChangeListener((buttonView, isChecked) -> {
            tv_agree.setBackgroundResource(isChecked ? R.drawable.lib_plugins_btn_primary_selector : R.drawable.lib_plugins_btn_disagree_selector);
        });

        // LinkMovementMethod is needed for ClickableSpan clicks to be delivered.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        tv_content.setText(allSpan);

        Dialog d = new Dialog(this);
        d.setContentView(contentView);
        // Not cancelable, so the dialog can only be left through the agree or disagree button.
        d.setCancelable(false);
        d.show();

        tv_disagree.setOnClickListener(view -> onDisagreeClicked(d, view));

        tv_agree.setOnClickListener(view -> onAgreeClicked(accb_agree, d, view));
    }

    /**
     * Disagreeing dismisses the dialog and finishes the activity via onExit.
     */
    private void onDisagreeClicked(Dialog d, View v1) {
        d.dismiss();
        onExit();
    }

    /**
     * Unchecked: warn and shake the checkbox, leaving the dialog open. Checked: persist the
     * agreement and continue, so the next launch skips this dialog.
     */
    private void onAgreeClicked(AppCompatCheckBox accb_agree, Dialog d, View v1) {
        boolean checked = accb_agree.isChecked();
        if (!checked) {
            showWarningRes(R.string.lib_plugins_gxts);
            AnimUtils.shake(accb_agree);
            return;
        }
        d.dismiss();
        PrefsHelper.getPrefs(getApp()).put("APP_USER_AGREEMENT", true);
        showAgreementOrStart();
    }

    private void onCancelConfirm(DialogInterface dialogInterface, int i) {
        presenter.cancel();
    }

    private void openUrlOnConfirm(String url, DialogInterface dialogInterface, int i) {
        handleAppUrl(url);
    }

    private void showSplashAdOrStart(boolean force) {
        // force overrides ad-free status; Callback makes startMainPage run after the splash fails
        // or closes.
        if (!this.isAdDisabled() || force) {
            AdManager.getInstance().showSplash(this, getSplashContainer(), null, new Callback(this));
        } else {
            startMainPage();
        }
    }

    private void initPrivacySdk() {
        AnalyticsManager.getInstance().initSdk(this);
    }

    private void onAgreementResult(boolean status, String msg) {
        showUserAgreementDialog();
    }

    @Override
    public void showErrorMessage(String message) {
        // Same end as the base class: confirming finishes this activity and those below it with
        // the same affinity.
        this.showAlertDialog(this.getString(R.string.ts), message, this.getString(R.string.qd), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ActivityCompat.finishAffinity(AdWelcomeActivity.this);
            }
        });
    }

    @Override
    public void showErrorRes(int resId) {
        showErrorMessage(getString(resId));
    }

    @Override
    public void showConfirmDialog(String message, String uri) {
        // Confirm opens uri through handleAppUrl; cancel calls presenter.cancel.
        postAlertDialog(getString(R.string.lib_plugins_sj), message, getString(R.string.qd),
                (d, w) -> openUrlOnConfirm(uri, d, w),
                getString(R.string.qx),
                (d, w) -> onCancelConfirm(d, w)
        );
    }
}
