package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.garrolix.libs.android.plugins.login.activity.UnifyLoginActivity;

import java.util.HashMap;

/**
 * Posts the login screen's sign-in requests (password, WeChat, QQ, Douyin, Huawei, Google,
 * Facebook, anonymous). The account in a successful reply is signed in and the screen closes;
 * a failure is shown on the screen.
 */
public final class LoginPresenter extends ColorStops {

    public UnifyLoginActivity activity;

    public LoginPresenter(int type, App app, UnifyLoginActivity activity) {
        super(type, app, activity);
        this.activity = activity;
    }

    /** The fields every login request carries: the device. */
    public HashMap<String, String> buildParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("deviceInfo", JSON.toJSONString(getDeviceInfo()));
        return params;
    }

    public void request(int loginType, String url, HashMap params) {
        HttpClient.post(url, getHeaders(), params, new ISResponseCallback() {
            @Override
            public void onSuccess(Object result) {
                JSONObject reply = (JSONObject) result;
                if (!isSuccess(reply)) {
                    onFailure(reply.getIntValue("status"), reply, reply.getString("msg"));
                    return;
                }
                App app = (App) application;
                AccountLoginManager.updateAccountInfo(app, reply.getJSONObject("data"));
                AccountLoginManager.getInstance().fetchAccountInfo(app, null);
                // A password login keeps the account for the next time (ActionRunnable2 kind 3).
                if (loginType == 6) {
                    new ActionRunnable2(3, activity).run();
                }
                activity.dismissProgress();
                activity.setResult(-1);
                activity.finish();
            }

            @Override
            public void onFailure(int id, Object result, String eMsg) {
                activity.showLoginError(eMsg);
            }
        });
    }
}
