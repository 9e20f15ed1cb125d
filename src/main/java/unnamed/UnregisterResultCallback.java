package unnamed;

import com.alibaba.fastjson.JSONObject;

import java.util.Timer;

/**
 * Reply to the account deletion (/api/app/account/unregister): status 0 signs the deleted account
 * out and stops its ping, then callback gets true; any other reply, or none, gives false.
 */
public final class UnregisterResultCallback extends ISResponseCallback {
    public final AccountLoginManager manager;
    public final ColorStops helper;
    public final App app;
    public final CompletionCallback callback;
    public final int kind;

    public UnregisterResultCallback(AccountLoginManager manager, ColorStops helper, App app, CompletionCallback callback, int kind) {
        this.manager = manager;
        this.helper = helper;
        this.app = app;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        if (!ColorStops.isSuccess((JSONObject) result)) {
            callback.onCompleted(((JSONObject) result).getString("msg"), false);
            return;
        }
        AccountLoginManager.updateAccountInfo(app, null);
        Timer timer = manager.timer;
        if (timer != null) {
            timer.cancel();
        }
        manager.timer = null;
        callback.onCompleted(null, true);
    }

    @Override
    public void onFailure(int id, Object result, String eMsg) {
        callback.onCompleted(eMsg, false);
    }
}
