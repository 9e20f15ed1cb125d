package unnamed;

import java.util.HashMap;

/**
 * Outcome of a login: onSuccess with the login type and the provider's values (for example
 * WEIXIN_LOGIN_CODE), onFailed with a code (1 unsupported, 2 failed, 3 cancelled, 5 bad
 * parameters, 7 provider app missing) and a message.
 */
public interface LoginResultCallback {

    void onSuccess(int type, HashMap data);

    void onFailed(int code, String message);
}
