package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

/**
 * A payment provider as PaymentManager holds it, found by name (ALIPAY_APP, WECHAT_APP,
 * GOOGLE_PLAY): set up once from the config, asked to pay with the provider's order values, and
 * handed the intents the provider's callback screen receives.
 */
public interface PaymentPlugin {

    String getName();

    void init(Context context, HashMap params);

    void pay(AdEvent adEvent, HashMap params, PayCallback callback);

    void handleIntent(Intent intent);

    /**
     * Hands the purchases the provider still holds to the callback again (Google Play only; the
     * VIP screen's "restore purchases"). Other providers keep none.
     */
    default void restorePurchases(VipPayCallback callback) {
    }
}
