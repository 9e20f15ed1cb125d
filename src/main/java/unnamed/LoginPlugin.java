package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

/**
 * A sign-in provider (WeChat, QQ, Douyin, Huawei, Google, Facebook) as AccountLoginManager holds
 * it: set up once from the config, then asked to log in, to take activity results, to share and
 * to run provider actions such as opening a WeChat mini program.
 */
public interface LoginPlugin {

    void init(Context context, HashMap params);

    void login(Activity activity, HashMap params, LoginResultCallback callback);

    /** True when the result was the plugin's own and is consumed. */
    boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    void invoke(Context context, HashMap params);

    void share(Activity activity, HashMap params);
}
