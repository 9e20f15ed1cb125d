/*
 * HttpCallback for an account request. On a JSON response that ColorStops.isSuccess accepts, it
 * does four things: caches has_annm_login, updates account info from the data object, restarts the
 * manager's ping timer, and reports success. A rejected response or a failure instead reports null
 * and false, when a CompletionCallback was given.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;

import java.util.Timer;

public final class UploadConfigCallback extends HttpCallback {
    public final int kind;
    public final Object owner;
    public final Object target;
    public final Object extra;
    public final Object data;

    public UploadConfigCallback(AccountLoginManager accountLoginManager, ColorStops colorStops, App app, CompletionCallback completionCallback, UserInfo userInfo) {
        super();
        // Only kind 1 is set here, so both handlers always take their default branch.
        this.kind = 1;
        this.owner = accountLoginManager;
        this.target = app;
        this.extra = completionCallback;
        this.data = userInfo;
    }

    @Override
    public final void onSuccess(Object obj) {
        int i = this.kind;
        Object targetObject = this.target;
        switch (i) {
            default:
                boolean success = ColorStops.isSuccess((JSONObject) obj);
                Object userData = this.data;
                Object callback = this.extra;
                Object manager = this.owner;
                if (success) {
                    App app = (App) targetObject;
                    CacheStore.getInstance(app).put("has_annm_login", Boolean.TRUE, true);
                    AccountLoginManager.updateAccountInfo(app, ((JSONObject) obj).getJSONObject("data"));
                    AccountLoginManager accountLoginManager = (AccountLoginManager) manager;
                    // The old timer is cancelled and cleared first, so a repeated success replaces
                    // it rather than leaving two timers running.
                    Timer timer = accountLoginManager.timer;
                    if (timer != null) {
                        timer.cancel();
                    }
                    accountLoginManager.timer = null;
                    // A new timer starts only when the app has userInfo; PingTask first runs after
                    // 30 seconds and then every 30 seconds. Without userInfo the manager's timer
                    // stays null.
                    if (app.userInfo != null) {
                        Timer newTimer = new Timer();
                        accountLoginManager.timer = newTimer;
                        newTimer.schedule(new PingTask(accountLoginManager, app), 30000, 30000);
                    }
                    // Success is reported with the UserInfo given at construction, not one taken
                    // from the response.
                    if (((CompletionCallback) callback) != null) {
                        ((CompletionCallback) callback).onCompleted((UserInfo) userData, true);
                    }
                    if (StringUtils.isNotBlank(null)) {
                        String str = ((UserInfo) userData).name;
                        throw null;
                    }
                    return;
                } else if (((CompletionCallback) callback) != null) {
                    ((CompletionCallback) callback).onCompleted(null, false);
                    return;
                } else {
                    return;
                }
        }
    }

    @Override
    public final void onFailure(int i, Object obj, String str) {
        switch (this.kind) {
            default:
                JSONObject response = (JSONObject) obj;
                CompletionCallback completionCallback = (CompletionCallback) this.extra;
                // With no callback, a failure is reported to nobody.
                if (completionCallback != null) {
                    completionCallback.onCompleted(null, false);
                    return;
                }
                return;
        }
    }
}
