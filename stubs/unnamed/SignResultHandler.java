// Stand-in for the WeChat plug-in's signed (QR code) login step, whose code is not in this
// project: it takes the server's signature for the WeChat OpenSDK's QR login, which can't be had
// here. Whatever the server answers, the login fails with code 2.
package unnamed;

import android.app.Activity;

public final class SignResultHandler extends ISResponseCallback {
    public final LoginResultCallback callback;

    public SignResultHandler(WeixinSdkHandler handler, ColorStops helper, Activity activity, LoginResultCallback callback, int kind) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        onFailure(2, result, "login faild");
    }

    @Override
    public void onFailure(int id, Object result, String eMsg) {
        if (callback != null) {
            callback.onFailed(2, eMsg);
        }
    }
}
