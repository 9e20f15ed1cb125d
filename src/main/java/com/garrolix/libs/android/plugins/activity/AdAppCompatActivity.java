package com.garrolix.libs.android.plugins.activity;

import callbacks.ActivityCallback;

import filenames.FileNameUtils;

import http.DownloadCallback;
import http.HttpUtils;

import tools.FileUtils;
import tools.StringUtils;

import helpers.PermissionUtils;
import helpers.Scheduler;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.garrolix.libs.android.common.activity.BaseAppCompatActivity;
import com.garrolix.libs.android.plugins.R;
import com.garrolix.libs.android.plugins.utils.StringCodec;
import com.garrolix.libs.android.plugins.utils.DownloadUtils;

import app.App;

import ads.AdManager;

import dialogs.LoadingDialog;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import login.LoginManager;

import user.UserInfo;

import analytics.AnalyticsManager;

import tracking.TrackManager;

public abstract class AdAppCompatActivity extends BaseAppCompatActivity implements ActivityCallback {

    public App app = null;

    private LoadingDialog loadingDialog = null;

    private boolean pendingAd = false;
    private Runnable pendingPermissionAction = null;

    private static final int WRITE_REQ = 88;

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
        if (!AdManager.getInstance().handleBackPressed(this)) {
            super.onBackPressed();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == WRITE_REQ) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                if (pendingPermissionAction != null) {
                    pendingPermissionAction.run();
                    pendingPermissionAction = null;
                }
            } else {
                showAlertResNegative(
                        R.string.lib_common_ts,
                        R.string.lib_plugins_wmxywjglqxcnjx,
                        R.string.lib_plugins_qsq, (d, w) -> this.openAppSettings(d, w),
                        R.string.lib_common_qx);
            }
        }
    }

    private void downloadApk(String url) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/vendor/apks");
        if (!dir.exists()) {
            dir.mkdirs();
        }

        showLoading();

        String suffix = StringCodec.decode("LmFwaw==");

        File file = new File(dir.getAbsolutePath() + "/" + FileNameUtils.sanitizeName(url) + suffix);

        // Try to remove an old file; if it cannot be deleted, fall back to a numbered name
        for (int i = 0; i < 100; i++) {
            if (file.exists()) {
                try {
                    if (file.delete()) {
                        break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (file.exists()) {
                file = new File(StringUtils.format("%s/%s_%02d%s", dir.getAbsolutePath(), FileNameUtils.sanitizeName(url), i, suffix));
            } else {
                break;
            }
        }

        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }

        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("User-Agent", HttpUtils.userAgent());
        DownloadUtils.download(url, headerMap, file, true, false, new DownloadCallback<File>() {
            @Override
            public void onStart(long contentLength) {
            }

            @Override
            public void onProgress(long downloadedBytes, long totalBytes) {
                runOnUi(() -> updateProgress(downloadedBytes, totalBytes));
            }

            private void updateProgress(long downloadedBytes, long totalBytes) {
                long progress = downloadedBytes * 100 / totalBytes;
                showLoadingMessage(progress + "%");
            }

            @Override
            public void onFailure(int code, String msg, File savedFile) {
                showInfoMessage(msg);
                runOnUi(this::dismissLoading);
            }

            private void dismissLoading() {
                hideLoading();
            }

            @Override
            public void onSuccess(File savedFile) {
                String installType = StringCodec.decode("YXBwbGljYXRpb24vdm5kLmFuZHJvaWQucGFja2FnZS1hcmNoaXZl");
                PermissionUtils.installApk(AdAppCompatActivity.this, savedFile, installType);
                runOnUi(this::finishDownload);
            }

            private void finishDownload() {
                hideLoading();
                finish();
            }
        });
    }

    private void registerNetworkReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        ContextCompat.registerReceiver(this, networkReceiver, filter, ContextCompat.RECEIVER_EXPORTED);
    }

    private void unregisterNetworkReceiver() {
        unregisterReceiver(networkReceiver);
    }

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

    public void runWithStoragePermission(Runnable action) {
        File testDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/" + this.getPackageName() + "/apks");
        try {
            if (!testDir.exists()) {
                testDir.mkdirs();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        File testFile = new File(testDir.getAbsolutePath() + "/" + System.currentTimeMillis() + ".dat");

        boolean canWrite;
        try {
            canWrite = FileUtils.writeBytes("test".getBytes(), testFile);
        } catch (Exception e) {
            e.printStackTrace();
            canWrite = false;
        }
        FileUtils.delete(testFile);

        if (canWrite) {
            action.run();
        } else {
            if (Build.VERSION.SDK_INT < 33 && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                pendingPermissionAction = action;
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_REQ);
            }
        }
    }

    private void onRetryWithNetworkCheck(Runnable action, DialogInterface dialog, int which) {
        runWithNetworkCheck(action);
    }

    private void onUpgradeConfirm(DialogInterface dialog, int which) {
        handleAppUrl(getApp().getUpdateUrl());
    }

    protected void openFileWithApp(String filePath, String mimeType, String packageName) {
        if (!PermissionUtils.openFile(this, filePath, mimeType, packageName)) {
            showInfoRes(R.string.wfdkyxapp);
        }
    }

    public void showBannerAd(ViewGroup container) {
        showBannerAd(container, false);
    }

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

    public void showInterstitialAd(boolean force, boolean checkResume) {
        if (!force && isAdDisabled()) {
            return;
        }
        runOnUi(() -> AdManager.getInstance().showInterstitial(this, checkResume));
    }

    public void markAdPending() {
        markAdPending(false);
    }

    public void markAdPending(boolean force) {
        if (force || !isAdDisabled()) {
            pendingAd = true;
        }
    }

    public void scheduleInterstitialAd(long interval) {
        scheduleInterstitialAd(interval, false);
    }

    public void scheduleInterstitialAd(long interval, boolean force) {
        if (force || !isAdDisabled()) {
            showInterstitialAd(force, false);
        }
        if (getApp().getConfig().containsKey("interstitial_interval")) {
            interval = getApp().getConfig().getLongValue("interstitial_interval");
        }
        // Repeat while the activity is alive and an interval is configured
        if (!destroyed && interval > 0) {
            long finalInterval = interval;
            Scheduler.schedule(() -> rescheduleInterstitialAd(finalInterval, force), (int) interval);
        }
    }

    @Override
    public void onCountdown() {
    }

    public void promptLogin() {
        showAlertResNegative(
                R.string.lib_common_ts,
                R.string.lib_plugins_qxdlzh,
                R.string.lib_plugins_qdl, (d, w) -> this.onLoginConfirm(d, w),
                R.string.lib_common_qx);
    }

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

    public void handleAppUrl(String url) {
        if (StringUtils.isEmpty(url)) {
            runOnUi(this::checkForUpdate);
            return;
        }
        if (url.toLowerCase().trim().startsWith("https://api.vendor.example/s/") || url.toLowerCase().trim().startsWith("http://api.vendor.example/s/")) {
            PermissionUtils.openUrl(this, url);
        } else {
            runWithStoragePermission(() -> startDownloadApk(url));
        }
    }

    private void checkForUpdate() {
        PermissionUtils.checkForUpdate(this);
    }

    private void startDownloadApk(String url) {
        downloadApk(url);
    }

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

    private void rescheduleInterstitialAd(long interval, boolean force) {
        scheduleInterstitialAd(interval, force);
    }

    public App getApp() {
        return app;
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        runOnUi(loadingDialog::dismiss);
    }

    public boolean isAdDisabled() {
        UserInfo userInfo = getApp().getUserInfo();
        return userInfo != null && userInfo.isVip();
    }

    @Override
    public void showLoadingMessage(final String message) {
        runOnUi(() -> showProgress(message));
    }

    @Override
    public void showErrorMessage(String message) {
        showAlertDialog(getString(R.string.ts), message, getString(R.string.qd), (d, w) -> this.finishAllActivities(d, w));
    }

    private void finishAllActivities(DialogInterface dialogInterface, int i) {
        ActivityCompat.finishAffinity(this);
    }
}
