// Stand-in for the WeChat pay plug-in (WECHAT_APP), whose code is not in this project; it wraps
// the WeChat OpenSDK, which can't be had here either. Nothing is ever paid: every payment fails
// with code 2, WeChat not installed.
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

public final class WechatPayment implements PaymentPlugin {
    public Context context;
    public IWXAPI api;
    public PayCallback callback;
    public ActionHandler handler;

    @Override
    public String getName() {
        return "WECHAT_APP";
    }

    @Override
    public void init(Context context, HashMap params) {
        this.context = context.getApplicationContext();
        this.api = WXAPIFactory.createWXAPI(this.context, (String) params.get("WEIXIN_APP_ID"), true);
    }

    @Override
    public void pay(AdEvent adEvent, HashMap params, PayCallback callback) {
        callback.onResult(2, "WECHAT_APP", "WeChat is not installed");
    }

    @Override
    public void handleIntent(Intent intent) {
    }
}
