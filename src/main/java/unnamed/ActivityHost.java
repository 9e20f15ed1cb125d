package unnamed;

import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.garrolix.libs.android.common.R;

/**
 * Base of the common library's screens (web page, file library, album picker, image viewer...):
 * the back arrow in the action bar, a Back hook the screens override, and short toasts.
 */
public abstract class ActivityHost extends AppCompatActivity {

    /**
     * Shows the back arrow in the action bar; it goes back like the Back key.
     */
    public void initToolbar() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackAction();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        onBackAction();
    }

    /**
     * What Back does; by default it closes the screen.
     */
    public void onBackAction() {
        onBack();
    }

    public void showToast(int messageId) {
        runOnUiThread(() -> Toast.makeText(this, messageId, Toast.LENGTH_SHORT).show());
    }

    // finish() was called / the screen was destroyed; posted work and repeating ads check them.
    public boolean finished = false;
    public boolean closed = false;

    @Override
    public void finish() {
        finished = true;
        super.finish();
    }

    @Override
    protected void onDestroy() {
        finished = true;
        closed = true;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Runs on the UI thread unless the screen is finishing or gone by then (TaskRunnable 10).
     */
    public void runOnSafeUiThread(Runnable runnable) {
        runOnUiThread(new TaskRunnable(10, this, runnable));
    }

    public ProgressDialog progressDialog = null;

    /**
     * The common library's name for what Back does (the album picker overrides it); closes the
     * screen.
     */
    public void onBack() {
        super.onBackPressed();
    }

    public void runOnUi(Runnable runnable) {
        runOnUiThread(runnable);
    }

    /** Always runs later on the main thread, after what is running now. */
    public void postUi(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** A toast of the given kind (0 information, 1 warning, 2 error); may be called off the UI thread. */
    public void showToast(int type, String message) {
        runOnUiThread(() -> Toast.makeText(this, message, Toast.LENGTH_LONG).show());
    }

    public void showTypedToast(int type, String message) {
        showToast(type, message);
    }

    public void showTip(String message) {
        showToast(0, message);
    }

    public void showWarning(int messageId) {
        showToast(1, getString(messageId));
    }

    public void showError(int messageId) {
        showToast(2, getString(messageId));
    }

    public void showMessage(int messageId) {
        showToast(0, getString(messageId));
    }

    /** The loading dialog; showProgress changes its text, hideProgress or hideLoading closes it. */
    public void showLoading() {
        showProgress(getString(R.string.lib_common_jzz));
    }

    public void showProgress(String message) {
        runOnUiThread(() -> {
            if (isFinishing()) {
                return;
            }
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setCancelable(false);
            }
            progressDialog.setMessage(message);
            progressDialog.show();
        });
    }

    public void hideProgress() {
        runOnUiThread(() -> {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        });
    }

    public void hideLoading() {
        hideProgress();
    }

    /** A one-button dialog; may be called off the UI thread. */
    public void showDialog(String title, String message, String buttonText, DialogInterface.OnClickListener listener) {
        runOnUiThread(() -> new AlertDialog.Builder(this).setTitle(title).setMessage(message)
                .setPositiveButton(buttonText, listener).show());
    }

    public void showAlert(int messageId) {
        showDialog(getString(R.string.lib_common_ts), getString(messageId), getString(R.string.lib_common_qd), null);
    }

    public void showConfirmDialog(int titleId, int messageId, int okId, DialogInterface.OnClickListener okListener, int cancelId) {
        showChoiceDialog(titleId, messageId, okId, okListener, cancelId, null);
    }

    /** A dialog that closes only through its two buttons. */
    public void showChoiceDialog(int titleId, int messageId, int okId, DialogInterface.OnClickListener okListener,
                                 int cancelId, DialogInterface.OnClickListener cancelListener) {
        runOnUiThread(() -> new AlertDialog.Builder(this).setTitle(titleId).setMessage(messageId).setCancelable(false)
                .setPositiveButton(okId, okListener).setNegativeButton(cancelId, cancelListener).show());
    }

    /** A dialog that closes only through its button. */
    public void showAlertDialog(int titleId, int messageId, int okId, DialogInterface.OnClickListener okListener) {
        runOnUiThread(() -> new AlertDialog.Builder(this).setTitle(titleId).setMessage(messageId).setCancelable(false)
                .setPositiveButton(okId, okListener).show());
    }

    public boolean needPermission(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED;
    }

    public boolean lacksPermission(String permission) {
        return needPermission(permission);
    }

    /** Says why the storage permission is needed, then asks for it (request 1001). */
    public void showPermissionDialog(String title, String message) {
        requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, title, message);
    }

    public void requestStoragePermission(String title, String message) {
        showPermissionDialog(title, message);
    }

    /**
     * A dialog with the reason; "grant" asks for the permissions with request code 1001, cancel
     * only closes it.
     */
    public static void requestPermissions(Activity activity, String[] permissions, String title, String message) {
        activity.runOnUiThread(() -> new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.lib_common_qsq, (dialog, which) -> ActivityCompat.requestPermissions(activity, permissions, 1001))
                .setNegativeButton(R.string.lib_common_qx, null).show());
    }

    public static void requestPermissionsWithTip(Activity activity, String[] permissions, String title, String message) {
        requestPermissions(activity, permissions, title, message);
    }

    /** Opens this app's page in the system settings, where a denied permission can be granted. */
    public void openAppSettings() {
        try {
            startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
