package unnamed;

import com.garrolix.libs.android.plugins.R;
import com.garrolix.libs.android.plugins.login.activity.UnifyAccountCenterActivity;

import java.util.HashMap;

/**
 * An input dialog's answer, by kind. Kind 5: the account center's redeem code, sent to the server
 * for the signed-in account; the reply's dialog is AccountCenterResultCallback's (kind 6).
 */
public final class ClickCallback {
    public final int kind;
    public final Object target;

    public ClickCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void onInput(String input) {
        if (kind != 5) {
            return;
        }
        UnifyAccountCenterActivity activity = (UnifyAccountCenterActivity) target;
        App app = activity.app;
        activity.showProgressDialog(R.string.lib_common_jzz);
        ColorStops request = new ColorStops(3, app, null);
        HashMap params = new HashMap();
        params.put("deviceInfo", request.getDeviceInfo());
        params.put("accountId", app.userInfo.id);
        params.put("code", input.trim());
        HttpClient.post(UrlBuilder.build(app, new StringBuilder(), "/api/app/account/redeem"), request.getHeaders(), params,
                new ApiCallback(6, new AccountCenterResultCallback(activity, 6)));
    }
}
