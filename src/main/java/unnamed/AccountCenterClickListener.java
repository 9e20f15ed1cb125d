package unnamed;

import android.view.View;

import com.garrolix.libs.android.plugins.R;
import com.garrolix.libs.android.plugins.login.activity.UnifyAccountCenterActivity;

import java.util.HashMap;

/**
 * The account center's header, by kind: 0 avatar, 1 nick and 2 account id open the profile (login
 * for a guest), 3 the login button, 4 the points button (the daily sign-in, or once signed in
 * today a rewarded video), 5 the points (the points list), 6 the level (buy VIP), 7 the score ad.
 */
public final class AccountCenterClickListener implements View.OnClickListener {
    public final UnifyAccountCenterActivity activity;
    public final int kind;

    public AccountCenterClickListener(UnifyAccountCenterActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        App app = activity.app;
        switch (kind) {
            case 0:
            case 1:
            case 2:
                activity.openProfile();
                break;
            case 3:
                activity.openLogin();
                break;
            case 4:
                if (app.needLogin()) {
                    activity.openLogin();
                } else if (app.userInfo.signedIn) {
                    AdManager.getInstance().showRewardVideo(activity, new AccountCenterRewardCallback(activity));
                } else {
                    activity.showProgressDialog(R.string.lib_common_jzz);
                    ColorStops request = new ColorStops(3, app, null);
                    HashMap params = new HashMap();
                    params.put("deviceInfo", request.getDeviceInfo());
                    params.put("accountId", app.userInfo.id);
                    HttpClient.post(UrlBuilder.build(app, new StringBuilder(), "/api/app/account/signin"), request.getHeaders(), params,
                            new ApiCallback(5, new AccountCenterResultCallback(activity, 5)));
                }
                break;
            // The points and the level go where the "my points" (9) and "buy VIP" (1) menu
            // entries go.
            case 5:
                activity.onMenuItemClick(new AccountMenuItem(9, 0, null));
                break;
            case 6:
                activity.onMenuItemClick(new AccountMenuItem(1, 0, null));
                break;
            default:
                ScoreAdInfo.open(activity, activity.scoreAdInfo);
                break;
        }
    }
}
