package unnamed;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;

/**
 * Reply of AccountLoginManager's own logins: kind 0 the token login (login type 3), kind 1 the
 * anonymous login (type 9). A reply with status 0 signs the account in, refreshes it from
 * /api/app/account/info and reports success with the login type; any other reply, or no reply,
 * reports failure code 2 with the server's message.
 */
public final class LoginResponseCallback extends ISResponseCallback {
    public final AccountLoginManager manager;
    public final ColorStops helper;
    public final App app;
    public final LoginResultCallback callback;
    public final int kind;

    public LoginResponseCallback(AccountLoginManager manager, ColorStops helper, App app, LoginResultCallback callback, int kind) {
        this.manager = manager;
        this.helper = helper;
        this.app = app;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        JSONObject reply = (JSONObject) result;
        if (!ColorStops.isSuccess(reply)) {
            onFailure(reply.getIntValue("status"), reply, reply.getString("msg"));
            return;
        }
        AccountLoginManager.updateAccountInfo(app, reply.getJSONObject("data"));
        manager.fetchAccountInfo(app, null);
        if (callback != null) {
            callback.onSuccess(kind == 0 ? 3 : 9, new HashMap());
        }
    }

    @Override
    public final void onFailure(int id, Object result, String eMsg) {
        if (callback != null) {
            callback.onFailed(2, eMsg);
        }
    }
}
