package unnamed;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.Toast;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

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

    public void runOnUi(Runnable runnable) {
        runOnUiThread(runnable);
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
     * Opens the chosen download url in the browser.
     */
    public void handleSelection(String url) {
        if (StringUtils.isNotEmpty(url)) {
            DeviceUtils.openUri(this, Uri.parse(url));
        }
        finish();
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

    public AlertDialog progressDialog = null;

    /**
     * A loading dialog with the message, until hideLoading; a second call replaces the first.
     * May be called off the UI thread.
     */
    public void showLoading(int messageId) {
        runOnUi(() -> {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            if (!isFinishing()) {
                progressDialog = new AlertDialog.Builder(this).setMessage(messageId).setView(new ProgressBar(this)).setCancelable(false).show();
            }
        });
    }

    public void hideLoading() {
        runOnUi(() -> {
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        });
    }
}
