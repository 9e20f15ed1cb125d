package unnamed;

import java.util.HashMap;

/**
 * Outcome of a payment: onResult with a code (1 unsupported, 2 failed, 3 cancelled, 5 still being
 * processed), the pay type and a message; onSuccess with the pay type and the provider's values
 * (for example ALIPAY_TRADE_NO and TRADE_NO).
 */
public interface PayCallback {

    void onResult(int code, String payType, String message);

    void onSuccess(String payType, HashMap result);
}
