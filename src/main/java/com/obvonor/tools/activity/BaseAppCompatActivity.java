/*
 * Gates paid features on a points balance and on app config values, sends users to the account
 * center or VIP purchase screens, and wraps the file library picker. A feature's cost is read from
 * the app config by key, checked by hasEnoughPoints, shown to the user by
 * showInsufficientPointsDialog when short, and charged by deductPointsByKeyWithCallback. File
 * picks leave through launchFilePicker and return through onActivityResult into the overridable
 * onFilesPicked. onResume sends every screen except the welcome one back there until the app
 * reports it is initialized.
 */
package com.obvonor.tools.activity;

import hooks.AppActivityHook;

import utils.StringUtils;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.obvonor.tools.ISApp;
import com.obvonor.tools.R;
import com.garrolix.libs.android.common.activity.FileLibraryActivity;
import com.garrolix.libs.android.plugins.activity.AdAppCompatActivity;
import com.garrolix.libs.android.plugins.activity.AdFileLibraryActivity;
import com.garrolix.libs.android.plugins.listeners.OnLoadDataCallback;
import com.garrolix.libs.android.plugins.pay.activity.UnifyPayVipActivity;

import java.util.List;
import java.util.Set;

import points.PointsManager;

import storage.FileHelper;

import stats.StatsManager;

import net.sqlcipher.database.SQLiteDatabase;

public abstract class BaseAppCompatActivity extends AdAppCompatActivity implements AppActivityHook
{
    /**
     * onActivityResult handles this code before calling super, so a subclass that reuses 101 for
     * another request will never see that result itself.
     */
    public static final int REQUEST_CODE_CHOOSE_FILE = 101;

    private void onInsufficientPointsConfirm(DialogInterface dialogInterface, int i)
    {
        openAccountCenter();
    }

    private void startVipPayment(DialogInterface paramDialogInterface, int paramInt)
    {
        startActivity(new Intent(this, UnifyPayVipActivity.class));
    }

    @Override
    public ISApp getApp()
    {
        return (ISApp) super.getApp();
    }

    public View getContentView()
    {
        return findView(R.id.layout);
    }

    public SQLiteDatabase getDatabase()
    {
        return getApp().getDatabase();
    }

    /**
     * Checks run in order: a null or non-positive cost passes, then isAdDisabled() passes unless
     * forceCheck is set, then disabled points fail, then the balance is compared. For example, a
     * cost of 10 with a balance of 8 or a null balance gives false, and a balance of 10 gives
     * true.
     */
    public boolean hasEnoughPoints(Integer featureCost, boolean forceCheck)
    {
        if (featureCost == null || featureCost <= 0) {
            return true;
        }
        if (!forceCheck && isAdDisabled()) {
            return true;
        }
        if (getApp().isPointsDisabled()) {
            return false;
        }
        Integer balance = getApp().getAccount().getPoints();
        return balance != null && balance >= featureCost;
    }

    /**
     * A key missing from the config gives a null cost, which hasEnoughPoints treats as free.
     */
    public boolean hasEnoughPointsByKey(String customizationKey, boolean checkVipStatus)
    {
        Integer cost = app.getAppConfig().getInteger(customizationKey);
        return hasEnoughPoints(cost, checkVipStatus);
    }

    /**
     * Returns false until the config is ready and present, and false for a key that is absent from
     * it.
     */
    public boolean isFeatureEnabledInConfig(String featureKey)
    {
        JSONObject appConfig = getApp().getAppConfig();
        boolean vipCheck = getApp().isConfigReady();
        if (!vipCheck) {
            return false;
        }
        if (appConfig == null) {
            return false;
        }
        return appConfig.getBooleanValue(featureKey);
    }

    /**
     * A feature not enabled in the config is always restricted; an enabled one is restricted
     * exactly when isAdDisabled() is true.
     */
    public boolean isFeatureRestricted(String featureKey)
    {
        if (!isFeatureEnabledInConfig(featureKey)) {
            return true;
        }
        return isAdDisabled();
    }

    /**
     * Passes forceCheck as false, so this never reports a shortfall while isAdDisabled() is true.
     */
    public boolean lacksPointsByKey(String customizationKey)
    {
        return !hasEnoughPointsByKey(customizationKey, false);
    }

    /**
     * No-op hook for subclasses. The flag is true when files were returned; on cancel or missing
     * data it is false and the array is null, so overrides must handle null.
     */
    public void onFilesPicked(boolean fileCancelled, String[] fileUris)
    {
    }

    public void openAccountCenter()
    {
        startAccountCenter();
    }

    public void showVipPayDialog()
    {
        int titleRes = R.string.purchase;
        int messageRes = R.string.purchase_vip;
        showAlertResNegative(titleRes, messageRes, R.string.confirm, (dialogInterface, i) -> startVipPayment(dialogInterface, i), R.string.not_now);
    }

    public void launchFilePickerFromSet(Set<String> contentTypes, int requestCode)
    {
        launchFilePicker(contentTypes.toArray(new String[0]), requestCode);
    }

    public void launchFilePicker(String[] contentTypes, int requestCode)
    {
        // Both the caller's requestCode and REQUEST_CODE_CHOOSE_FILE are passed, but only 101 is
        // matched in onActivityResult here.
        AdFileLibraryActivity.startFileLibrary(this, FileHelper.getRootPath(getApp()), contentTypes, requestCode, REQUEST_CODE_CHOOSE_FILE);
    }

    public void startAccountCenter()
    {
        startActivity(new Intent(this, ISAccountCenterActivity.class));
        // Marks an ad as pending after launching the account center, then records the "point_116"
        // event.
        markAdPending();
        StatsManager.getInstance().trackEvent(getApp(), "point_116");
    }

    public void showInsufficientPointsDialog(Integer requiredPoints, boolean isFeatureUnlock)
    {
        String header = getString(R.string.hint);
        // The default text formats requiredPoints as a generic shortfall; a feature unlock
        // replaces it with its own message using the same count.
        String title = getString(R.string.ai_insufficient_points, requiredPoints);

        if (isFeatureUnlock)
        {
            title = getString(R.string.msg_feature_unlock_no_points, requiredPoints);
        }

        String topUpText = getString(R.string.action_top_up);
        String cancelText = getString(R.string.cancel);

        showAlertNegative(header, title, topUpText, (dialogInterface, i) -> onInsufficientPointsConfirm(dialogInterface, i), cancelText);
    }

    public void showInsufficientPointsDialogByKey(String customizationKey)
    {
        Integer cost = app.getAppConfig().getInteger(customizationKey);
        showInsufficientPointsDialog(cost, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if (requestCode == REQUEST_CODE_CHOOSE_FILE)
        {
            // Only an OK result that carries an Intent yields paths; every other result for this
            // code reports false with null.
            if (resultCode == RESULT_OK && data != null)
            {
                List<String> selectedFiles = FileLibraryActivity.getSelectedFiles(data);
                onFilesPicked(true, selectedFiles.toArray(new String[0]));
                return;
            }

            onFilesPicked(false, null);
            return;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int itemId = item.getItemId();
        // Handled items return true to consume the event; any other item goes to the superclass.
        if (itemId == R.id.action_account_center)
        {
            startAccountCenter();
        }
        else if (itemId == R.id.action_purchase)
        {
            startActivity(new Intent(this, UnifyPayVipActivity.class));
        }
        else
        {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Until the app is initialized, every screen except the welcome one redirects there
        if (!getApp().isInitialized() && !getClass().equals(ISWelcomeActivity.class))
        {
            startActivity(new Intent(this, ISWelcomeActivity.class));
            finish();
        }
        else
        {
            showInterstitialAd();
        }
    }

    public void deductPointsByKey(String customizationKey, String deductionReason)
    {
        deductPointsByKeyWithCallback(customizationKey, deductionReason, false, null);
    }

    public void deductPointsByKeyWithCallback(String customizationKey, String deductionReason, boolean skipVipCheck, OnLoadDataCallback callback)
    {
        // Points are charged when skipVipCheck is set or isAdDisabled() is false. A null or
        // non-positive cost returns early without calling the callback, as does the skipped
        // branch, so callers cannot rely on it firing.
        if (skipVipCheck || !isAdDisabled())
        {
            Integer cost = app.getAppConfig().getInteger(customizationKey);
            if (cost == null || cost <= 0) {
                return;
            }
            if (StringUtils.isEmpty(deductionReason))
            {
                // Fallback reason recorded with the deduction when the caller gives an empty one.
                deductionReason = "功能扣除积分";
            }
            PointsManager.getInstance().deductPoints(getApp(), cost, deductionReason, callback);
        }
    }
}
