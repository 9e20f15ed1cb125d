/*
 * Dialog button handler on the account profile screen. Action 0 logs out: it clears the stored
 * account info, cancels and drops the login manager's timer, and finishes the activity. Any other
 * action unregisters the account. It requires a logged-in user, shows loading, and posts the
 * device info, account id and token to the unregister endpoint with an UnregisterResultCallback.
 */
package unnamed;

import android.content.DialogInterface;

import com.garrolix.libs.android.plugins.R;
import com.garrolix.libs.android.plugins.login.activity.UnifyAccountProfileActivity;

import java.util.HashMap;
import java.util.Timer;

public final class UnregisterClickListener implements DialogInterface.OnClickListener {

    /**
     * 0 - 退出登录
     * 其他 - 注销账号
     */
    public final int action;

    public final UnifyAccountProfileActivity activity;

    public UnregisterClickListener(UnifyAccountProfileActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        if (action == 0) {
            // 退出登录

            AccountLoginManager alm = AccountLoginManager.getInstance();
            AccountLoginManager.updateAccountInfo(activity.app, null);
            Timer timer = alm.timer;
            if (timer != null) {
                // Cancelling before clearing the field stops tasks the timer has already
                // scheduled.
                timer.cancel();
            }
            alm.timer = null;
            activity.finish();
        } else {
            // 注销账号

            if (activity.app.userInfo == null) {
                activity.showToast(R.string.lib_plugins_qxdlzh);
                return;
            }

            activity.showLoading();

            AccountLoginManager alm = AccountLoginManager.getInstance();
            App app = activity.app;
            CallbackAdapter callback = new CallbackAdapter(0, activity);
            UserInfo userInfo = app.userInfo;
            // A missing user at this point is reported through the callback as failed with null
            // data.
            if (userInfo == null) {
                callback.onCompleted(null, false);
            } else {
                ColorStops request = new ColorStops(3, app, null);
                HashMap map = new HashMap<>();
                map.put("deviceInfo", request.getDeviceInfo());
                map.put("accountId", userInfo.id);
                map.put("token", userInfo.token);
                // The URL is built from the app and the endpoint path; headers come from the same
                // request object as the device info.
                HttpClient.post(UrlBuilder.build(app, new StringBuilder(), "/api/app/account/unregister"),
                        request.getHeaders(), map, new UnregisterResultCallback(alm, request, app, callback, 0));
            }
        }
    }
}
