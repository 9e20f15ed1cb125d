// Stand-in base for the sign-in plug-ins whose code is not in this project (QQ, Douyin, Huawei,
// Google, Facebook): each wraps its provider's SDK, which can't be had here either. Set up from
// the config like the others, but every login fails with code 7, "not installed".
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

public abstract class AbsentLoginPlugin implements LoginPlugin {
    public final String provider;

    public AbsentLoginPlugin(String provider) {
        this.provider = provider;
    }

    @Override
    public void init(Context context, HashMap params) {
    }

    @Override
    public void login(Activity activity, HashMap params, LoginResultCallback callback) {
        if (callback != null) {
            callback.onFailed(7, provider + " is not installed");
        }
    }

    @Override
    public boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        return false;
    }

    @Override
    public void invoke(Context context, HashMap params) {
    }

    @Override
    public void share(Activity activity, HashMap params) {
    }
}
