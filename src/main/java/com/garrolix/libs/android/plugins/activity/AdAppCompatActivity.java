/*
 * Base activity that connects every page to the ad, analytics and tracking singletons, and gates
 * actions behind ad-free status, network state and update checks. onCreate is final: it attaches
 * the managers and then hands control to the subclass's initPage, while the other lifecycle
 * callbacks forward to AdManager and AnalyticsManager. A connectivity receiver is registered in
 * onResume and unregistered in onPause, so the no-network alert can only appear while the page is
 * in front. Ad requests check isAdDisabled unless forced and hand the AdManager call to runOnUi;
 * an interstitial can be deferred with pendingAd until the next onResume, or repeated through
 * Scheduler.
 */
package com.garrolix.libs.android.plugins.activity;

import callbacks.ActivityCallback;

import helpers.PermissionUtils;
import helpers.Scheduler;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.garrolix.libs.android.common.activity.BaseAppCompatActivity;
import com.garrolix.libs.android.plugins.R;

import app.App;

import ads.AdManager;

import dialogs.LoadingDialog;

import login.LoginManager;

import user.UserInfo;

import analytics.AnalyticsManager;

import tracking.TrackManager;

public abstract class AdAppCompatActivity extends BaseAppCompatActivity implements ActivityCallback {

    /**
     * Set in onCreate from getApplication() and null before that, so getApp() and isAdDisabled
     * must not run earlier.
     */
    public App app = null;

    private LoadingDialog loadingDialog = null;

    /**
     * Set by markAdPending and consumed in onResume, where the interstitial is shown forced; the
     * ad-free check happens when the flag is set, not when it fires.
     */
    private boolean pendingAd = false;

    /**
     * Subclass hook for building the page; called at the end of onCreate, after every manager has
     * received this activity.
     */
    protected abstract void initPage(Bundle savedInstanceState);

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.app = (App) getApplication();
        this.loadingDialog = new LoadingDialog(this);
        AdManager.getInstance().onCreate(this);
        AdManager.getInstance().attach(this);
        AnalyticsManager.getInstance().onCreate(this);
        TrackManager.getInstance().init(this);
        initPage(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdManager.getInstance().onResume(this);
        AdManager.getInstance().attach(this);
        AnalyticsManager.getInstance().onResume(this);
        registerNetworkReceiver();

        // Clearing the flag after the call shows a deferred interstitial once per mark; force true
        // skips the ad-free check, and checkResume true is passed on to AdManager.
        if (pendingAd) {
            showInterstitialAd(true, true);
            pendingAd = false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AdManager.getInstance().onPause(this);
        AnalyticsManager.getInstance().onPause(this);
        unregisterNetworkReceiver();
    }

    @Override
    protected void onStart() {
        super.onStart();
        AdManager.getInstance().onStart(this);
        AnalyticsManager.getInstance().onStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        AdManager.getInstance().onStop(this);
        AnalyticsManager.getInstance().onStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AdManager.getInstance().onDestroy(this);
        AnalyticsManager.getInstance().onDestroy(this);
    }

    @Override
    public void onBackPressed() {
        // When AdManager reports the press as handled, the default back navigation is skipped.
        if (!AdManager.getInstance().handleBackPressed(this)) {
            super.onBackPressed();
        }
    }

    /**
     * CONNECTIVITY_ACTION is a sticky broadcast, so registering here delivers the current state at
     * once and showNoNetworkDialog runs on every resume.
     */
    private void registerNetworkReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        ContextCompat.registerReceiver(this, networkReceiver, filter, ContextCompat.RECEIVER_EXPORTED);
    }

    private void unregisterNetworkReceiver() {
        // Must stay paired with the registration in onResume; unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        unregisterReceiver(networkReceiver);
    }

    /**
     * The field initializer runs at construction, before onCreate, so the receiver exists by the
     * first onResume. Any connectivity change, or an intent without an action, leads to
     * showNoNetworkDialog, which decides for itself whether to alert.
     */
    private BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || intent.getAction() == null) {
                showNoNetworkDialog();
                return;
            }
            String action = intent.getAction();
            switch (action) {
                case ConnectivityManager.CONNECTIVITY_ACTION -> showNoNetworkDialog();
                default -> {
                }
            }
        }
    };

    /**
     * True only when neither mobile nor Wi-Fi reports connected, and a null NetworkInfo counts as
     * disconnected. Example: Wi-Fi connected and mobile null gives false. No other network type is
     * consulted.
     */
    protected boolean isNetworkUnavailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return (mobileInfo == null || !mobileInfo.isConnected()) &&
                (wifiInfo == null || !wifiInfo.isConnected());
    }

    private void showProgress(String message) {
        loadingDialog.setMessage(message);
        loadingDialog.show();
    }

    /**
     * Logs an event and alerts only when offline; the button calls onRetryNetworkCheck, which
     * re-runs this check, so the alert keeps reappearing until a connection exists.
     */
    private void showNoNetworkDialog() {
        if (isNetworkUnavailable()) {
            AnalyticsManager.getInstance().logEvent(this, "network_close");
            showAlertResListener(
                    R.string.ts,
                    R.string.lib_plugins_jzsjsb,
                    R.string.lib_plugins_cxjz,
                    (d, w) -> this.onRetryNetworkCheck(d, w));
        }
    }

    private void onLoginConfirm(DialogInterface dialogInterface, int i) {
        LoginManager.getInstance().login(this);
    }

    private void onRetryNetworkCheck(DialogInterface dialogInterface, int i) {
        showNoNetworkDialog();
    }

    /**
     * Runs action via runOnUi only when online. Otherwise the alert's button retries through
     * onRetryWithNetworkCheck, so action runs once, on the first retry that finds a connection.
     */
    public void runWithNetworkCheck(Runnable action) {
        runOnUi(() -> {
            if (isNetworkUnavailable()) {
                showAlertResListener(
                        R.string.ts,
                        R.string.lib_plugins_jzsjsb,
                        R.string.lib_plugins_cxjz,
                        (d, w) -> this.onRetryWithNetworkCheck(action, d, w));
            } else {
                action.run();
            }
        });
    }

    /**
     * The update check comes before the network check. When app.isUpdateNeeded() is true the
     * action does not run and the positive button opens the update URL; only without a pending
     * update does control pass to runWithNetworkCheck.
     */
    public void runWithFeatureCheck(Runnable action) {
        runOnUi(() -> {
            if (this.app.isUpdateNeeded()) {
                showAlertResNegative(
                        R.string.lib_plugins_bbbjr,
                        R.string.lib_plugins_csbbgj,
                        R.string.lib_plugins_qsj,
                        (d, w) -> this.onUpgradeConfirm(d, w),
                        R.string.lib_plugins_zb);
            } else {
                runWithNetworkCheck(action);
            }
        });
    }

    private void onRetryWithNetworkCheck(Runnable action, DialogInterface dialog, int which) {
        runWithNetworkCheck(action);
    }

    private void onUpgradeConfirm(DialogInterface dialog, int which) {
        handleAppUrl(getApp().getUpdateUrl());
    }

    /**
     * PermissionUtils.openFile reports failure with false, which becomes an info message for the
     * user.
     */
    protected void openFileWithApp(String filePath, String mimeType, String packageName) {
        if (!PermissionUtils.openFile(this, filePath, mimeType, packageName)) {
            showInfoRes(R.string.wfdkyxapp);
        }
    }

    public void showBannerAd(ViewGroup container) {
        showBannerAd(container, false);
    }

    /**
     * force bypasses the ad-free check; the load itself is handed to runOnUi.
     */
    public void showBannerAd(ViewGroup container, boolean force) {
        if (!force && isAdDisabled()) {
            return;
        }
        runOnUi(() -> AdManager.getInstance().loadBanner(this, container));
    }

    public void showNativeAd(ViewGroup container) {
        showNativeAd(container, false);
    }

    public void showNativeAd(ViewGroup container, boolean force) {
        if (!force && isAdDisabled()) {
            return;
        }
        runOnUi(() -> AdManager.getInstance().loadNative(this, container));
    }

    public void showFloatAd(ViewGroup container) {
        showFloatAd(container, false);
    }

    public void showFloatAd(ViewGroup container, boolean force) {
        if (!force && isAdDisabled()) {
            return;
        }
        runOnUi(() -> AdManager.getInstance().loadFloat(this, container));
    }

    public void showInterstitialAd() {
        showInterstitialAd(false, false);
    }

    /**
     * force skips the ad-free check; checkResume is passed unchanged to
     * AdManager.showInterstitial.
     */
    public void showInterstitialAd(boolean force, boolean checkResume) {
        if (!force && isAdDisabled()) {
            return;
        }
        runOnUi(() -> AdManager.getInstance().showInterstitial(this, checkResume));
    }

    public void markAdPending() {
        markAdPending(false);
    }

    /**
     * The ad-free state is checked now; onResume later shows the ad with force true regardless.
     */
    public void markAdPending(boolean force) {
        if (force || !isAdDisabled()) {
            pendingAd = true;
        }
    }

    public void scheduleInterstitialAd(long interval) {
        scheduleInterstitialAd(interval, false);
    }

    /**
     * Shows one interstitial now, then reschedules itself through rescheduleInterstitialAd,
     * forming a loop that ends once the activity is destroyed or the interval is not positive. A
     * configured interstitial_interval overrides the argument on every round: called with 30000
     * while the config holds 60000, each repeat waits 60000. The interval is narrowed to int for
     * Scheduler, so it must fit in int range.
     */
    public void scheduleInterstitialAd(long interval, boolean force) {
        if (force || !isAdDisabled()) {
            showInterstitialAd(force, false);
        }
        if (getApp().getConfig().containsKey("interstitial_interval")) {
            interval = getApp().getConfig().getLongValue("interstitial_interval");
        }
        // Repeat while the activity is alive and an interval is configured
        if (!destroyed && interval > 0) {
            // The lambda needs an effectively final copy because interval may be reassigned above.
            long finalInterval = interval;
            Scheduler.schedule(() -> rescheduleInterstitialAd(finalInterval, force), (int) interval);
        }
    }

    @Override
    public void onCountdown() {
    }

    /**
     * The positive button starts LoginManager.login for this activity.
     */
    public void promptLogin() {
        showAlertResNegative(
                R.string.lib_common_ts,
                R.string.lib_plugins_qxdlzh,
                R.string.lib_plugins_qdl, (d, w) -> this.onLoginConfirm(d, w),
                R.string.lib_common_qx);
    }

    /**
     * Appends qrKey to the encoded query of a deep-link URI. Returns false instead of throwing
     * when the launch fails, because every Exception from startActivity, including
     * ActivityNotFoundException, is caught.
     */
    public boolean openQqQrCode(String qrKey) {
        Intent intent = new Intent();
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + qrKey));
        try {
            startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Same pattern as openQqQrCode, with an ACTION_VIEW intent: qq is appended to the URI
     * unescaped, and any launch failure becomes false.
     */
    public boolean openQqChat(String qq) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qq));
        try {
            startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Opens this package's system details page; FLAG_ACTIVITY_NEW_TASK starts it in its own task,
     * and a failure is only printed.
     */
    private void openAppSettings(DialogInterface dialogInterface, int i) {
        try {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Target of the Scheduler callback; each call starts a full new round of
     * scheduleInterstitialAd.
     */
    private void rescheduleInterstitialAd(long interval, boolean force) {
        scheduleInterstitialAd(interval, force);
    }

    public App getApp() {
        return app;
    }

    @Override
    public void hideLoading() {
        // The base-class loading state is cleared first, then the LoadingDialog created in
        // onCreate is dismissed through runOnUi.
        super.hideLoading();
        runOnUi(loadingDialog::dismiss);
    }

    /**
     * Ads are disabled only for a known VIP user; with no UserInfo, ads stay on.
     */
    public boolean isAdDisabled() {
        UserInfo userInfo = getApp().getUserInfo();
        return userInfo != null && userInfo.isVip();
    }

    @Override
    public void showLoadingMessage(final String message) {
        // showProgress touches the dialog, so the call goes through runOnUi.
        runOnUi(() -> showProgress(message));
    }

    @Override
    public void showErrorMessage(String message) {
        // Error alerts end the task: confirming calls finishAllActivities, which finishes this
        // activity and those below it with the same affinity.
        showAlertDialog(getString(R.string.ts), message, getString(R.string.qd), (d, w) -> this.finishAllActivities(d, w));
    }

    private void finishAllActivities(DialogInterface dialogInterface, int i) {
        ActivityCompat.finishAffinity(this);
    }
}
