package unnamed;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Toast;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.garrolix.libs.android.plugins.R;
import com.garrolix.libs.android.plugins.utils.Bunker;
import com.garrolix.libs.android.plugins.utils.DownloadUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Base of the plug-in library's screens and of the welcome screen. It hands the created screen
 * to initActivity, and as the listener of the API host probe it goes on to the config request
 * (onSuccess) or shows why it could not (onFailure).
 */
public abstract class AdEvent extends ActivityHost {

    public App app = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = (App) getApplication();
        initActivity(savedInstanceState);
    }

    public abstract void initActivity(Bundle savedInstanceState);

    public void loadAppConfig() {
    }

    public void showErrorMessage(String message) {
    }

    public void onSuccess() {
        runOnUi(this::loadAppConfig);
    }

    public void onFailure(String message) {
        runOnUi(() -> showErrorMessage(message));
    }

    public void showAlert(String title, String message, String buttonText, DialogInterface.OnClickListener listener) {
        if (isFinishing()) {
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(buttonText, listener)
                .show();
    }

    public void showMessageDialog(String title, String message, String buttonText, DialogInterface.OnClickListener listener) {
        runOnUi(() -> showAlert(title, message, buttonText, listener));
    }

    /**
     * The update prompt: the positive button downloads, the negative one (or cancelling)
     * goes to cancelListener.
     */
    public void showUpdateDialog(String title, String message, String okText, DialogInterface.OnClickListener okListener,
                                 String cancelText, DialogCancelListener cancelListener) {
        if (isFinishing()) {
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(okText, okListener)
                .setNegativeButton(cancelText, cancelListener)
                .setOnCancelListener(cancelListener)
                .show();
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * The update prompt's button: without a url the app's store page; the maker's short link
     * opens in the browser; any other url is downloaded to Downloads and handed to the package
     * installer.
     */
    public void handleSelection(String url) {
        if (StringUtils.isEmpty(url)) {
            runOnUi(this::checkForUpdate);
            return;
        }
        if (url.toLowerCase().trim().startsWith("https://api.vendor.example/s/") || url.toLowerCase().trim().startsWith("http://api.vendor.example/s/")) {
            DeviceUtils.openUri(this, Uri.parse(url));
        } else {
            runWithStoragePermission(() -> startDownloadApk(url));
        }
    }

    private void checkForUpdate() {
        DeviceUtils.rateApp(this);
    }

    private void startDownloadApk(String url) {
        downloadApk(url);
    }

    private Runnable pendingPermissionAction = null;

    private static final int WRITE_REQ = 88;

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
                showConfirmDialog(
                        R.string.lib_common_ts,
                        R.string.lib_plugins_wmxywjglqxcnjx,
                        R.string.lib_common_qsq, (d, w) -> this.openAppSettings(),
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

        String suffix = Bunker.b6tb("LmFwaw==");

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
                file = new File(String.format("%s/%s_%02d%s", dir.getAbsolutePath(), FileNameUtils.sanitizeName(url), i, suffix));
            } else {
                break;
            }
        }

        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }

        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("User-Agent", HttpUtils.userAgent());
        DownloadUtils.download(url, headerMap, file, true, false, new DownloadCallback() {
            @Override
            public void onStart(long contentLength) {
            }

            @Override
            public void onProgress(long downloadedBytes, long totalBytes) {
                runOnUi(() -> updateProgress(downloadedBytes, totalBytes));
            }

            private void updateProgress(long downloadedBytes, long totalBytes) {
                long progress = downloadedBytes * 100 / totalBytes;
                showProgress(progress + "%");
            }

            @Override
            public void onFailure(int code, Object result, String msg) {
                showTip(msg);
                runOnUi(this::dismissLoading);
            }

            private void dismissLoading() {
                hideLoading();
            }

            @Override
            public void onSuccess(Object savedFile) {
                String installType = Bunker.b6tb("YXBwbGljYXRpb24vdm5kLmFuZHJvaWQucGFja2FnZS1hcmNoaXZl");
                PermissionUtils.installApk(AdEvent.this, (File) savedFile, installType);
                runOnUi(this::finishDownload);
            }

            private void finishDownload() {
                hideLoading();
                finish();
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
        testFile.delete();

        if (canWrite) {
            action.run();
        } else {
            if (Build.VERSION.SDK_INT < 33 && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                pendingPermissionAction = action;
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_REQ);
            } else {
                action.run();
            }
        }
    }

    // Ads on these screens go through AdManager; VIP accounts get none (as AccountLoginManager.isVip).
    public boolean isAdDisabled() {
        return app != null && app.userInfo != null && app.userInfo.vip;
    }

    public void showBannerAd(ViewGroup container) {
        if (!isAdDisabled()) AdManager.getInstance().showBanner(container, this);
    }

    /** The native (flow) ad at the bottom of a screen. */
    public void showBottomAd(ViewGroup container) {
        if (!isAdDisabled()) AdManager.getInstance().showFlowAd(container, this);
    }

    /**
     * The screen's loading dialog with the message, until hideLoading; may be called off the UI
     * thread.
     */
    public void showLoading(int messageId) {
        showProgress(getString(messageId));
    }

    // The plug-in library's screens (login, register, profile, feedback...): the same loading
    // dialog, toasts and message dialogs, under the names their callers use.
    public void showProgressDialog(int messageId) {
        showLoading(messageId);
    }

    public void dismissProgress() {
        hideProgress();
    }

    public void dismissLoading() {
        hideLoading();
    }

    public void showHint(int messageId) {
        showToast(messageId);
    }

    public void toastError(int messageId) {
        showToast(messageId);
    }

    public void toastSuccess(int messageId) {
        showToast(messageId);
    }

    /** kind is the message's level (1 an error); the toast shows the text alone. */
    public void toastMessage(int kind, String message) {
        runOnUi(() -> Toast.makeText(this, message, Toast.LENGTH_SHORT).show());
    }

    /** A message dialog with one button; kind is the message's level (1 an error). */
    public void showDialog(int kind, String message) {
        showMessageDialog(getString(R.string.ts), message, getString(R.string.qd), null);
    }

    public void showStatus(int kind, String message) {
        showDialog(kind, message);
    }

    public void showError(int kind, String message) {
        showDialog(kind, message);
    }

    public void showAlertDialog(String title, String message, String buttonText, DialogInterface.OnClickListener listener) {
        showMessageDialog(title, message, buttonText, listener);
    }

    public void showAlertRes(int titleId, int messageId, int buttonId, DialogInterface.OnClickListener listener) {
        showMessageDialog(getString(titleId), getString(messageId), getString(buttonId), listener);
    }

    /** Two buttons; the negative one only closes the dialog. */
    public void showConfirmDialog(int titleId, int messageId, int positiveId, DialogInterface.OnClickListener listener, int negativeId) {
        runOnUi(() -> {
            if (!isFinishing()) {
                new AlertDialog.Builder(this).setTitle(titleId).setMessage(messageId)
                        .setPositiveButton(positiveId, listener).setNegativeButton(negativeId, null).show();
            }
        });
    }

    /** Sets up the screen's ads; the banner goes in with loadAd once the screen shows. */
    public void initAd() {
    }

    public void loadAd(ViewGroup container) {
        showBannerAd(container);
    }

    /** Set when the screen sends the user to another app (a chat, the browser). */
    public boolean navigatedAway = false;

    public void markNavigatedAway() {
        navigatedAway = true;
    }

    /** Brings the screen's state up to date after a request; screens that show any override it. */
    public void refresh() {
    }

    public void execute(Runnable runnable) {
        runOnUi(runnable);
    }

    public void showMessage(MessageItem item) {
        runOnUi(item);
    }

    public void postToUi(Runnable runnable) {
        runOnUi(runnable);
    }

    /** The native ad of a list's ad row. */
    public void populateContainer(ViewGroup container) {
        showBottomAd(container);
    }

    /** Brings the signed-in account (points, VIP) and the unread count up to date. */
    public void refreshStatus(boolean showProgress, boolean showError) {
        if (app.userInfo != null) {
            AccountLoginManager.getInstance().fetchAccountInfo(app, null);
        }
        app.refreshBadge();
    }

    /** refreshStatus again after delayMs, while the screen is open. */
    public void scheduleRefresh(long delayMs) {
        getWindow().getDecorView().postDelayed(() -> {
            if (!isFinishing()) {
                refreshStatus(false, false);
            }
        }, delayMs);
    }

    public void runOnUiThreadSafely(Runnable runnable) {
        runOnSafeUiThread(runnable);
    }
}
