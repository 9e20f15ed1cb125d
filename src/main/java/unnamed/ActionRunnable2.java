/*
 * Runnable whose kind selects one deferred action on the target screen or presenter. Most kinds
 * call a single method on the target; kind 10 switches a file server screen into its failed state,
 * kind 12 installs crash and ANR monitoring, and kind 3 saves the typed login credentials. Any
 * kind without a case returns without effect. The target must match the type its kind casts to, or
 * the cast throws ClassCastException.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.net.wifi.WifiManager;
import android.view.Surface;

import com.obvonor.tools.activity.ISWelcomeActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.garrolix.libs.android.common.R;
import com.garrolix.libs.android.plugins.pay.activity.UnifyPayVipActivity;

import java.util.concurrent.CopyOnWriteArrayList;
import com.garrolix.libs.android.common.activity.WebFileServerActivity;
import com.garrolix.libs.android.plugins.login.activity.UnifyLoginActivity;
import com.garrolix.libs.android.plugins.login.activity.UnifyRegisterActivity;
import com.garrolix.libs.android.plugins.login.activity.UnifyResetPwdActivity;
import com.garrolix.libs.android.plugins.login.activity.UnifyScoreMallCartActivity;
import com.garrolix.libs.android.plugins.login.activity.UnifyScoreListActivity;
import com.garrolix.libs.android.plugins.ntcrash.NativeCrashCatcher;

public final class ActionRunnable2 implements Runnable {
    public final Object target;
    public final int kind;

    public ActionRunnable2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 5: {
                UnifyPayVipActivity unifyPayVipActivity = (UnifyPayVipActivity) target;
                int defaultFlag = UnifyPayVipActivity.defaultFlag;
                unifyPayVipActivity.initViews();
                return;
            }
            case 9: {
                UnifyScoreMallCartActivity unifyScoreMallCartActivity = (UnifyScoreMallCartActivity) target;
                int defaultValue = UnifyScoreMallCartActivity.DEFAULT_VALUE;
                unifyScoreMallCartActivity.bindGoods();
                return;
            }
            case 10: {
                WebFileServerActivity webFileServerActivity = (WebFileServerActivity) target;
                int zeroResult = WebFileServerActivity.ZERO_RESULT;
                WifiManager wifiManager = webFileServerActivity.wifiManager;
                // A missing WifiManager counts the same as Wi-Fi switched off and picks the first
                // message; otherwise the second message is used, in both cases also as the URL
                // text.
                boolean wifiUnavailable = wifiManager == null || !wifiManager.isWifiEnabled();
                if (wifiUnavailable) {
                    webFileServerActivity.urlText.setText(R.string.lib_common_qxljdwfwl);
                    webFileServerActivity.showMessage(R.string.lib_common_qxljdwfwl);
                } else {
                    webFileServerActivity.urlText.setText(R.string.lib_common_qdfwqsb);
                    webFileServerActivity.showMessage(R.string.lib_common_qdfwqsb);
                }
                // Shared failure styling follows: the URL takes the danger color, tips and stop
                // button become GONE (8), the retry button VISIBLE (0), and the icon is tinted.
                webFileServerActivity.urlText.setTextColor(webFileServerActivity.getResources().getColor(R.color.lib_common_danger));
                webFileServerActivity.tipsText.setVisibility(8);
                webFileServerActivity.retryButton.setVisibility(0);
                webFileServerActivity.stopButton.setVisibility(8);
                webFileServerActivity.iconView.setColorFilter(webFileServerActivity.getResources().getColor(R.color.lib_common_info));
                return;
            }
            case 12: {
                WelcomePresenter welcomePresenter = (WelcomePresenter) target;
                // These getClass() calls only throw NullPointerException on a null receiver.
                welcomePresenter.getClass();
                StatisticsManager statisticsManager = StatisticsManager.getInstance();
                statisticsManager.getClass();
                App app = App.instance;
                int[] signals = {3, 6, 11};
                // Both handlers stay null and only the app reference is set before the config is
                // passed to the native catcher; the CrashTask(4) job is queued first.
                CrashConfig crashConfig = new CrashConfig();
                crashConfig.javaHandler = null;
                crashConfig.nativeHandler = null;
                crashConfig.app = app;
                TaskExecutor.execute(new CrashTask(4));
                NativeCrashCatcher.catchSignals(app, signals, crashConfig);
                // The detector thread starts only when the config flag is set and debug mode is
                // off; as a daemon it does not hold the VM open at shutdown.
                if (App.instance.config.getBooleanValue("anr_detector_enable") && !DebugMode.enabled) {
                    Thread thread = new Thread(new CrashTask(1));
                    thread.setName("AnrDetector");
                    thread.setDaemon(true);
                    thread.start();
                }
                ISWelcomeActivity iSWelcomeActivity = welcomePresenter.activity;
                // With no attached activity the last activity name is left unchanged.
                if (iSWelcomeActivity != null) {
                    NativeCrashCatcher.setLastActivityName(iSWelcomeActivity.getClass().getSimpleName());
                    return;
                }
                return;
            }
            case 3: {
                UnifyLoginActivity unifyLoginActivity = (UnifyLoginActivity) target;
                unifyLoginActivity.getClass();
                // Username is cached before password; both go through the same CacheStore with a
                // true third argument, and the text is read when run executes, not when the
                // runnable was built.
                AccountLoginManager loginManager = AccountLoginManager.getInstance();
                App app = unifyLoginActivity.app;
                String username = unifyLoginActivity.accountInput.getText().toString();
                loginManager.getClass();
                CacheStore.getInstance(app).put("PLG_CACHE_USERNAME", username, true);
                AccountLoginManager passwordManager = AccountLoginManager.getInstance();
                App passwordApp = unifyLoginActivity.app;
                String password = unifyLoginActivity.pwdInput.getText().toString();
                passwordManager.getClass();
                CacheStore.getInstance(passwordApp).put("PLG_CACHE_PASSWORD", password, true);
                return;
            }
            case 8: {
                UnifyScoreListActivity unifyScoreListActivity = (UnifyScoreListActivity) target;
                unifyScoreListActivity.refreshStatus(false, false);
                // Reschedules a refresh in 180000 ms (three minutes) unless runFlags % 10 is 1:
                // runFlags 21 gives 1 and stops, 23 gives 3 and reschedules, and a negative value
                // such as -1 gives -1 and also reschedules.
                if (unifyScoreListActivity.app.runFlags % 10 != 1) {
                    unifyScoreListActivity.scheduleRefresh(180000L);
                    return;
                }
                return;
            }
            case 6: {
                // Both countdown kinds delegate to a static tick on their activity class.
                UnifyRegisterActivity.tickCountdown((UnifyRegisterActivity) target);
                return;
            }
            case 7: {
                UnifyResetPwdActivity.tickCountdown((UnifyResetPwdActivity) target);
                return;
            }
        }
    }
}
