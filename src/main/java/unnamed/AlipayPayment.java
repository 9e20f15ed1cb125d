package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

/**
 * The Alipay app payment plug-in (ALIPAY_APP). A payment hands the server's signed order text
 * (ALIPAY_PAYMENT_PARAMS) to the Alipay SDK off the main thread (MultiTaskRunnable kind 2), which
 * reports to the callback.
 */
public final class AlipayPayment implements PaymentPlugin {
    public static final Logger4 logger = Logger4.getLogger(AlipayPayment.class);
    public String appId;

    @Override
    public final String getName() {
        return "ALIPAY_APP";
    }

    @Override
    public final void init(Context context, HashMap params) {
        this.appId = (String) params.get("ALIPAY_APP_ID");
    }

    @Override
    public final void pay(AdEvent adEvent, HashMap params, PayCallback callback) {
        TaskExecutor.execute(new MultiTaskRunnable(this, adEvent, (String) params.get("ALIPAY_PAYMENT_PARAMS"), callback));
    }

    @Override
    public final void handleIntent(Intent intent) {
    }
}
