/*
 * Provides a base activity that screens extend to get shared UI helpers: toasts with a status
 * icon, snackbars, non-cancelable alert dialogs, a loading dialog, title and toolbar handling, and
 * runtime-permission prompts. Most public helpers are thin overloads that resolve string resources
 * and default durations. They then funnel into runOnUi, which posts the real builder method to the
 * UI thread only while the destroyed flag is false. onCreate builds loadingDialog and clears
 * destroyed, and onDestroy sets the flag and dismisses the dialog, so helpers belong between those
 * two callbacks. Permission requests here use code 1001, and onRequestPermissionsResult answers a
 * denial of that code with an alert leading to the app's settings page.
 */
package com.garrolix.libs.android.common.activity;

import util.StringUtils;

import permission.PermissionUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import loading.LoadingView;

import com.google.android.material.snackbar.Snackbar;
import com.garrolix.libs.android.common.R;
import com.garrolix.libs.android.common.widgets.IconTextView;

import app.AppContext;
import dialog.LoadingDialog;
import res.ResourceType;

public class BaseAppCompatActivity extends AppCompatActivity implements LoadingView {

    /**
     * Starts true, so runOnUi drops any work posted before onCreate has run; onCreate clears it
     * and onDestroy sets it again.
     */
    protected boolean destroyed = true;

    /**
     * 标题
     */
    protected TextView titleView = null;

    /**
     * 工具条
     */
    protected Toolbar toolbar = null;

    /**
     * 进度显示框
     */
    private LoadingDialog loadingDialog = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 用户界面初始化
        loadingDialog = new LoadingDialog(this);

        // Cleared only after loadingDialog exists, because showProgress, reached through runOnUi,
        // uses that dialog.
        destroyed = false;
    }

    @Override
    protected void onDestroy() {
        // 窗体注销
        destroyed = true;
        // The flag was set first, so runnables already queued by runOnUi check it when they run
        // and skip their work instead of touching this dismissed dialog or the closing window.
        loadingDialog.dismiss();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 1001 is the request code used when asking for permissions
        if (requestCode == 1001) {
            // Only the first result is checked. An empty grantResults array, which the platform
            // delivers for an interrupted request, shows nothing. On denial, the positive button
            // of the alert opens this app's settings page and the negative button has no listener.
            if (grantResults.length > 0 && grantResults[0]
                    == PackageManager.PERMISSION_DENIED) {
                showAlertResNegative(R.string.lib_common_ts,
                        R.string.lib_common_njjlsqdqgnwfsy, R.string.lib_common_qsq,
                        this::openAppSettings, R.string.lib_common_qd);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Checks destroyed twice, before posting and again when the Runnable runs, because the
     * activity can be destroyed in between. On the UI thread, runOnUiThread runs the Runnable at
     * once rather than queueing it.
     */
    public void runOnUi(Runnable runnable) {
        if (!destroyed) {
            runOnUiThread(() -> {
                if (!destroyed) {
                    runnable.run();
                }
            });
        }
    }

    public static int getResourceId(Context context, ResourceType type, String resourceId) {
        // Looks up a resource by name at run time, using the enum constant's name as the type
        // (ResourceType.id gives "id"); getIdentifier returns 0 when this package has no such
        // resource.
        return context.getResources().getIdentifier(resourceId, type.name(), context.getPackageName());
    }

    @Override
    public void setTitle(int titleId) {
        setTitle(getString(titleId));
    }

    @Override
    public void setTitle(CharSequence title) {
        // Caches the R.id.tv_title view on first use. The title goes to that view, else to the
        // toolbar set by initToolbar, else to the platform title. While titleView stays null, each
        // call searches the layout again.
        if (titleView == null) {
            titleView = (TextView) findView(R.id.tv_title);
        }
        if (titleView != null) {
            titleView.setText(title);
        } else if (toolbar != null) {
            toolbar.setTitle(title);
        } else {
            super.setTitle(title);
        }
    }

    public void showInfoRes(int messageId) {
        showInfoResDuration(messageId, Toast.LENGTH_LONG);
    }

    public void showInfoResDuration(int messageId, int time) {
        showInfoMessageDuration(getString(messageId), time);
    }

    public void showTipRes(int messageId) {
        showTipResDuration(messageId, Toast.LENGTH_LONG);
    }

    public void showTipResDuration(int messageId, int time) {
        showInfoDuration(getString(messageId), time);
    }

    public void showInfo(final String message) {
        showInfoDuration(message, Toast.LENGTH_LONG);
    }

    public void showInfoMessage(String message) {
        showInfoMessageDuration(message, Toast.LENGTH_LONG);
    }

    public void showInfoMessageDuration(String message, int time) {
        showInfoDuration(message, time);
    }

    public void showInfoDuration(final String message, final int time) {
        // Every info and tip overload ends here; the text of the string resource
        // ion_ios_information_circle_outline becomes the icon that showToast puts in an
        // IconTextView.
        postToast(getString(R.string.ion_ios_information_circle_outline), message, time);
    }

    public void postToast(final String icon, final String message, final int time) {
        // Going through runOnUi lets background threads call this; the toast is dropped if the
        // activity is destroyed first.
        runOnUi(() -> showToast(icon, message, time));
    }

    public void postSnackbar(View view, String message, int time, String text, View.OnClickListener listener) {
        runOnUi(() -> showSnackbar(view, message, time, text, listener));
    }

    public void showSnackbarRes(View view, int textId, int actionButtonTextId, View.OnClickListener listener) {
        showSnackbarAction(view, getString(textId), getString(actionButtonTextId), listener);
    }

    public void showSnackbarAction(View view, String text, String actionButtonText, View.OnClickListener listener) {
        // LENGTH_INDEFINITE keeps the snackbar on screen until its action is tapped or it is
        // dismissed some other way.
        postSnackbar(view, text, Snackbar.LENGTH_INDEFINITE, actionButtonText, listener);
    }

    public void showSuccessRes(int messageId) {
        showSuccessResDuration(messageId, Toast.LENGTH_LONG);
    }

    public void showSuccessResDuration(int messageId, int time) {
        showSuccessDuration(getString(messageId), time);
    }

    public void showSuccess(String message) {
        showSuccessDuration(message, Toast.LENGTH_LONG);
    }

    public void showSuccessDuration(String message, int time) {
        postToast(getString(R.string.ion_ios_checkmark_circle_outline), message, time);
    }

    public void showErrorRes(int messageId) {
        showErrorResDuration(messageId, Toast.LENGTH_LONG);
    }

    public void showErrorResDuration(int messageId, int time) {
        showErrorDuration(getString(messageId), time);
    }

    public void showError(String message) {
        showErrorDuration(message, Toast.LENGTH_LONG);
    }

    public void showErrorDuration(String message, int time) {
        postToast(getString(R.string.ion_ios_close_circle_outline), message, time);
    }


    public void showWarningRes(int messageId) {
        showWarningResDuration(messageId, Toast.LENGTH_LONG);
    }

    public void showWarningResDuration(int messageId, int time) {
        showWarningDuration(getString(messageId), time);
    }

    public void showWarning(String message) {
        showWarningDuration(message, Toast.LENGTH_LONG);
    }

    public void showWarningDuration(String message, int time) {
        postToast(getString(R.string.ion_ios_warning), message, time);
    }

    public void showAlertRes(int titleId, int messageId, int positiveId) {
        showAlertListener(getString(titleId), getString(messageId), getString(positiveId), null);
    }

    public void showAlertResListener(int titleId, int messageId, int positiveId, DialogInterface.OnClickListener listener) {
        showAlertNegative(getString(titleId), getString(messageId), getString(positiveId), listener, null);
    }

    public void showAlertResNegative(int titleId, int messageId, int positiveId, DialogInterface.OnClickListener positiveListener, int negativeId) {
        showAlert(getString(titleId), getString(messageId),
                getString(positiveId), positiveListener,
                getString(negativeId), null);
    }

    public void showAlertResFull(int titleId, int messageId, int positiveId, DialogInterface.OnClickListener positiveListener, int negativeId, DialogInterface.OnClickListener negativeListener) {
        showAlert(getString(titleId), getString(messageId),
                getString(positiveId), positiveListener,
                getString(negativeId), negativeListener);
    }

    public void showAlert(String title, String message, String positiveText) {
        showAlertListener(title, message, positiveText, null);
    }

    public void showAlertListener(String title, String message, String positiveText, DialogInterface.OnClickListener listener) {
        showAlertNegative(title, message, positiveText, listener, null);
    }

    public void showAlertNegative(String title, String message, String positiveText, DialogInterface.OnClickListener positiveListener, String negativeText) {
        showAlert(title, message, positiveText, positiveListener, negativeText, null);
    }

    /**
     * Every alert overload ends here. showAlertDialog leaves out any title, message or button
     * whose text StringUtils.isEmpty reports as empty.
     */
    public void showAlert(String title, String message, String positiveText, DialogInterface.OnClickListener positiveListener, String negativeText, DialogInterface.OnClickListener negativeListener) {
        runOnUi(() -> showAlertDialog(title, message, positiveText, positiveListener,
                negativeText, negativeListener));
    }

    @Override
    public void showLoading() {
        showLoadingRes(R.string.lib_common_jzz);
    }

    public void showLoadingRes(int messageId) {
        showLoadingMessage(getString(messageId));
    }

    public void showLoadingMessage(String message) {
        // Every call reuses the single loadingDialog built in onCreate and replaces its message
        // before showing it.
        runOnUi(() -> showProgress(message));
    }

    @Override
    public void hideLoading() {
        // Dismisses that same dialog; like showing, the call is skipped once destroyed is set.
        runOnUi(loadingDialog::dismiss);
    }

    public AppContext getAppContext() {
        // The application object must be an AppContext; any other class makes this cast throw
        // ClassCastException.
        return (AppContext) getApplication();
    }

    public View findView(int id) {
        return findViewById(id);
    }

    protected void initToolbar() {
        // Must run after a content view containing R.id.toolbar is set, since the toolbar is
        // dereferenced at once. Its own title is blanked before it becomes the support action bar,
        // and its up button calls goBack.
        toolbar = (Toolbar) findView(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(this::onToolbarNavigationClick);
    }

    private void showProgress(String message) {
        loadingDialog.setMessage(message);
        loadingDialog.show();
    }

    private void showToast(String icon, String message, int time) {
        // Inflates lib_common_toast with no parent, so the square size from lib_common_toast_size
        // has to be set through explicit layout params. The toast is centered on screen. time is
        // passed to Toast unchanged; every overload here defaults it to LENGTH_LONG.
        Toast toast = new Toast(getApplicationContext());
        View itemView = LayoutInflater.from(this).inflate(R.layout.lib_common_toast, null);
        int toastSize = getResources().getDimensionPixelSize(R.dimen.lib_common_toast_size);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(toastSize, toastSize);
        itemView.setLayoutParams(lp);
        IconTextView itvIcon = itemView.findViewById(R.id.itv_icon);
        TextView tvTips = itemView.findViewById(R.id.tv_tips);
        itvIcon.setText(icon);
        tvTips.setText(message);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(itemView);
        toast.setDuration(time);
        toast.show();
    }

    private void showSnackbar(View view, String message, int time, String text, View.OnClickListener listener) {
        // A null anchor falls back to the content view and then to the decor view, so a snackbar
        // is still shown.
        if (view == null) {
            view = findView(android.R.id.content);
        }
        Snackbar snackbar = Snackbar.make(view != null ? view : getWindow().getDecorView(), message, time);
        View snackbarView = snackbar.getView();
        // The snackbar's text view is found by the resource name snackbar_text through
        // getResourceId. It is then allowed five lines and recolored, while the whole bar takes
        // colorPrimary.
        TextView tvSnackbarText = snackbarView.findViewById(getResourceId(this, ResourceType.id, "snackbar_text"));
        tvSnackbarText.setMaxLines(5);
        tvSnackbarText.setTextColor(getResources().getColor(R.color.lib_common_toolbar_text));
        snackbarView.setBackgroundResource(R.color.colorPrimary);
        // The action is added only for non-empty text; otherwise the listener is ignored.
        if (StringUtils.isNotEmpty(text)) {
            snackbar.setAction(text, listener);
        }
        snackbar.show();
    }

    private void showAlertDialog(String title, String message, String positiveText,
                                 DialogInterface.OnClickListener positiveListener,
                                 String negativeText, DialogInterface.OnClickListener negativeListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        if (!StringUtils.isEmpty(title))
            builder.setTitle(title);

        if (!StringUtils.isEmpty(message))
            builder.setMessage(message);

        if (!StringUtils.isEmpty(positiveText))
            builder.setPositiveButton(positiveText, positiveListener);

        if (!StringUtils.isEmpty(negativeText))
            builder.setNegativeButton(negativeText, negativeListener);

        Dialog dialog = builder.create();
        // Neither the back key nor a tap outside closes the dialog, so it ends only through a
        // button, and a dialog with no button text stays open.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public static void showPermissionRationale(BaseAppCompatActivity activity, String permission, String appName, String permissionName) {
        // The message formats permissionName and appName into lib_common_wlsmyywmxysmqx. Only the
        // positive button requests the permission, with code 1001, so a denial reaches
        // onRequestPermissionsResult. The negative button has no listener and just closes the
        // dialog.
        String title = activity.getString(R.string.lib_common_sqts);
        String message = activity.getString(R.string.lib_common_wlsmyywmxysmqx, permissionName, appName);
        String positiveText = activity.getString(R.string.lib_common_qsq);
        String negativeText = activity.getString(R.string.lib_common_qx);

        activity.showAlertNegative(title, message, positiveText, (dialog, which) -> {
            requestPermission(activity, permission, dialog, which);
        }, negativeText);
    }

    public static void showPermissionsRationale(BaseAppCompatActivity activity, String[] permissions, String appName, String permissionName) {
        // Works like showPermissionRationale but requests the whole array in one call;
        // onRequestPermissionsResult then inspects only the first result.
        String title = activity.getString(R.string.lib_common_sqts);
        String message = activity.getString(R.string.lib_common_wlsmyywmxysmqx, permissionName, appName);
        String positiveText = activity.getString(R.string.lib_common_qsq);
        String negativeText = activity.getString(R.string.lib_common_qx);

        activity.showAlertNegative(title, message, positiveText, (dialog, which) -> {
            requestPermissions(activity, permissions, dialog, which);
        }, negativeText);
    }

    private static void requestPermission(BaseAppCompatActivity activity, String permission, DialogInterface dialog, int which) {
        ActivityCompat.requestPermissions(activity, new String[]{permission}, 1001);
    }

    private static void requestPermissions(BaseAppCompatActivity activity, String[] permissions, DialogInterface dialog, int which) {
        ActivityCompat.requestPermissions(activity, permissions, 1001);
    }

    public boolean hasNoPermission(String permission) {
        return lacksPermission(this, permission);
    }

    public static boolean lacksPermission(Context activity, String permission) {
        // True when PermissionUtils reports that the permission is not held.
        return !PermissionUtils.hasPermission(activity, permission);
    }

    public void showPermissionTip(String permission, String permissionName, String permissionTip) {
        showPermissionRationale(this, permission, permissionName, permissionTip);
    }

    private void onToolbarNavigationClick(View view) {
        goBack();
    }

    protected void goBack() {
        // Protected so subclasses can change what the toolbar's up button does; by default it acts
        // like the back key.
        onBackPressed();
    }

    private void openAppSettings(DialogInterface dialog, int which) {
        // Opens this app's system details page through a package URI. If starting that activity
        // throws, the trace is printed and a one-button alert is shown instead.
        try {
            Intent localIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            localIntent.setData(Uri.fromParts("package", getPackageName(), null));
            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(localIntent);
        } catch (Exception e) {
            e.printStackTrace();
            showAlertRes(R.string.lib_common_wc, R.string.lib_common_jrqxszymsb, R.string.lib_common_qd);
        }
    }
}
