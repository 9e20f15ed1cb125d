/*
 * Start-up screen that creates a WelcomePresenter, queues background start-up work and shows the
 * app name with a year-stamped message. loadAppConfig posts the device info and channel id to the
 * server's config endpoint and passes the reply to an ApiCallback bound to the presenter; a
 * channel id of zero or less ends the screen instead. handleIntent either opens
 * ImageScalerActivity directly or hands the launch intent to TaskExecutor.
 * requestStoragePermissions checks the storage or media permissions that fit the Android version,
 * and both it and onRequestPermissionsResult then queue the same presenter ActionTask (case 11) to
 * continue start-up.
 */
package com.obvonor.tools.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvonor.tools.ISApp;
import com.obvonor.tools.imagescaler.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import unnamed.ActionTask;
import unnamed.AdEvent;
import unnamed.ApiCallback;
import unnamed.App;
import unnamed.ErrorDialogListener;
import unnamed.HashUtils;
import unnamed.HttpClient;
import unnamed.PermissionItem;
import unnamed.PermissionUtils;
import unnamed.StringUtils;
import unnamed.TaskExecutor;
import unnamed.TaskRunnable;
import unnamed.UrlBuilder;
import unnamed.WelcomePresenter;
import unnamed.WelcomeTask;

public class ISWelcomeActivity extends AdEvent {

    public WelcomePresenter welcomePresenter = null;
    public App application = null;
    public ViewGroup rootLayout = null;
    public TextView titleText = null;
    public TextView messageText = null;

    @Override
    public final void initActivity(Bundle savedInstanceState) {

        // Kept as App so loadAppConfig can read channelId from it.
        this.application = (App) getApplication();
        /*
         * 关联对象
         */
        WelcomePresenter presenter = new WelcomePresenter(3, app, this);
        presenter.activity = this;
        welcomePresenter = presenter;

        TaskExecutor.execute(new TaskRunnable(3, this, new WelcomeTask(this, 0)));

        setContentView(R.layout.activity_welcome);

        /*
         * 关联对象
         */
        rootLayout = (ViewGroup) findViewById(R.id.vg_rootlayout);
        titleText = (TextView) findViewById(R.id.tv_title);
        messageText = (TextView) findViewById(R.id.tv_message);

        /*
         * 初始化数据
         */
        Calendar calendar = Calendar.getInstance();
        String appName = ISApp.instance.getString(R.string.yysl);
        String versionInfo = getString(R.string.appyjsr, "" + calendar.get(Calendar.YEAR));
        String msg;
        // When the app-name string is not empty the message is built by HashUtils.join with a
        // newline between name and year text; otherwise only the year text is shown.
        if (UrlBuilder.isNotEmpty(appName)) {
            msg = HashUtils.join(appName, "\n", versionInfo);
        } else {
            msg = versionInfo;
        }
        messageText.setText(msg);
    }

    @Override
    public final void loadAppConfig() {
        int channelId = this.application.channelId;
        // A missing or non-positive channel id closes the screen without sending any request.
        if (channelId <= 0) {
            finish();
            return;
        }
        WelcomePresenter presenter = this.welcomePresenter;
        // The endpoint is the presenter application's server URL with "/api/app/config/info"
        // appended.
        String url = StringUtils.concat(((App) presenter.application).getServerUrl(), "/api/app/config/info");
        HashMap<String, Object> params = new HashMap<>();
        params.put("deviceInfo", presenter.getDeviceInfo());
        params.put("channelId", channelId);
        // The request carries the presenter's headers, and ApiCallback case 18 receives the reply.
        HttpClient.post(url, presenter.getHeaders(), params, new ApiCallback(18, presenter));
    }

    @Override
    public final void showErrorMessage(String str) {
        // A single-button alert; its button is handled by ErrorDialogListener case 0.
        showAlert(getString(com.garrolix.libs.android.plugins.R.string.ts), str, getString(com.garrolix.libs.android.plugins.R.string.qd), new ErrorDialogListener(0, this));
    }

    public final void handleIntent() {

        Intent intent = getIntent();
        // A null intent goes straight to the main screen; any other intent is passed to
        // TaskRunnable case 19 through TaskExecutor.
        if (intent == null) {
            navigateToMain();
        } else {
            TaskExecutor.execute(new TaskRunnable(19, this, intent));
        }
    }

    public final void navigateToMain() {

        Intent intent = new Intent(this, ImageScalerActivity.class);
        // CLEAR_TOP plus finish() means the welcome screen does not stay behind the main screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    public final void requestStoragePermissions() {
        TaskExecutor.execute(new WelcomeTask(this, 1));
        final ArrayList<PermissionItem> needPermissionItems = new ArrayList<>();
        needPermissionItems.clear();
        // On Android 13 (TIRAMISU) and later the granular READ_MEDIA_IMAGES, VIDEO and AUDIO
        // permissions are used; earlier versions use WRITE and READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            int readTip = com.garrolix.libs.android.plugins.R.string.ccsbdqqx;
            getString(readTip);
            needPermissionItems.add(new PermissionItem(Manifest.permission.READ_MEDIA_IMAGES));
            getString(readTip);
            needPermissionItems.add(new PermissionItem(Manifest.permission.READ_MEDIA_VIDEO));
            getString(readTip);
            needPermissionItems.add(new PermissionItem(Manifest.permission.READ_MEDIA_AUDIO));
        } else {
            getString(com.garrolix.libs.android.plugins.R.string.ccsbxrqx);
            needPermissionItems.add(new PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE));
            getString(com.garrolix.libs.android.plugins.R.string.ccsbdqqx);
            needPermissionItems.add(new PermissionItem(Manifest.permission.READ_EXTERNAL_STORAGE));
        }
        needPermissionItems.addAll(new ArrayList<PermissionItem>());
        for (PermissionItem needPermissionItem : needPermissionItems) {
            PermissionUtils.checkSelfPermission(this, needPermissionItem.permission);
        }
        // The same ActionTask case 11 is queued after a system permission result, so start-up
        // continues the same way on either path.
        TaskExecutor.execute(new ActionTask(11, welcomePresenter));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Runs for every request code and result, whether or not the permissions were granted.
        TaskExecutor.execute(new ActionTask(11, welcomePresenter));
    }
}
