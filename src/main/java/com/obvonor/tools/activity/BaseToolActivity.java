package com.obvonor.tools.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;

import com.garrolix.libs.android.plugins.pay.activity.UnifyPayVipActivity;
import com.obvonor.tools.ISApp;
import com.obvonor.tools.R;

import unnamed.AdEvent;
import unnamed.AdManager;

/**
 * Base of the tool screens: the content hook, the app, view lookup, toasts, alerts and
 * confirmations, the storage permission, and the ad slots.
 */
public abstract class BaseToolActivity extends AdEvent {

    public static final int REQUEST_CODE_STORAGE_PERMISSION = 1002;

    public Context context = null;
    private Runnable pendingPermissionAction = null;

    protected abstract void onCreateContent(Bundle savedInstanceState);

    @Override
    public void initActivity(Bundle savedInstanceState) {
        context = this;
        onCreateContent(savedInstanceState);
    }

    public ISApp getApp() {
        return (ISApp) app;
    }

    public View findView(int id) {
        return findViewById(id);
    }

    public void toast(int resId) {
        showToast(resId);
    }

    /**
     * May be called off the UI thread.
     */
    public void alert(int resId) {
        runOnUi(() -> showAlert(null, getString(resId), getString(android.R.string.ok), null));
    }

    public void showConfirmDialog(int titleId, int messageId, int okId, DialogInterface.OnClickListener okListener, int cancelId) {
        new AlertDialog.Builder(this)
                .setTitle(titleId)
                .setMessage(messageId)
                .setPositiveButton(okId, okListener)
                .setNegativeButton(cancelId, null)
                .show();
    }

    /**
     * Runs the action once the app may write to shared storage: at once from Android 10 on or
     * when granted, else after the user grants the request.
     */
    public void runWithPermission(Runnable action) {
        if (Build.VERSION.SDK_INT >= 29 || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            action.run();
            return;
        }
        pendingPermissionAction = action;
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_STORAGE_PERMISSION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_STORAGE_PERMISSION && pendingPermissionAction != null
                && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            pendingPermissionAction.run();
        }
        pendingPermissionAction = null;
    }

    // Ad slots, through AdManager and its plug-ins; VIP accounts get none (AdEvent.isAdDisabled).

    /** An interstitial is shown at once when one is loaded. */
    public boolean shouldShowInterstitial() {
        return !isAdDisabled() && AdManager.getInstance().isReady(this);
    }

    /** AdManager shows one unless the last one was too recent. */
    public void showInterstitial() {
        if (!isAdDisabled()) AdManager.getInstance().showInterstitial(this);
    }

    /** On resume: the banner and interstitial networks are picked again and load ahead. */
    public void refreshAdState() {
        if (!isAdDisabled()) AdManager.getInstance().loadAds(this);
    }

    public void showBanner(ViewGroup container) {
        showBannerAd(container);
    }

    public void showNativeAd(ViewGroup container) {
        showBottomAd(container);
    }

    /**
     * Shows an interstitial now and again every interval while the screen lives; the config's
     * interstitial_interval, when set, replaces the interval.
     */
    public void startInterstitialTimer(int intervalMillis) {
        showInterstitial();
        JSONObject config = getApp().getConfig();
        if (config != null && config.containsKey("interstitial_interval")) {
            intervalMillis = config.getIntValue("interstitial_interval");
        }
        if (!closed && intervalMillis > 0) {
            int interval = intervalMillis;
            getWindow().getDecorView().postDelayed(() -> startInterstitialTimer(interval), interval);
        }
    }

    /**
     * The main menu's "buy VIP" item opens the VIP screen, its "account center" item the account
     * center.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_purchase) {
            startActivity(new Intent(this, UnifyPayVipActivity.class));
            return true;
        }
        if (item.getItemId() == R.id.action_account_center) {
            startActivity(new Intent(this, ISAccountCenterActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
