/*
 * Holds one shared set of social-login plugins and login feature flags, and routes each login
 * request by a type number. applyConfig reads the server flags and creates and initialises each
 * enabled provider once, through createPlugin. login then hands the request to that plugin, or
 * posts a token or anonymous login, or checks the password-form fields. updateAccountInfo turns an
 * account JSON into the App's UserInfo and caches the encrypted token and account id, which token
 * login (type 3) later reads back. The captcha helpers either post a send-captcha request or open
 * a WebView dialog built from captchaBridgeUrl.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.alibaba.fastjson.JSONObject;
import com.garrolix.libs.android.plugins.R;
import com.garrolix.libs.android.plugins.login.activity.UnifyLoginActivity;
import com.garrolix.libs.android.plugins.login.FacebookLogin;
import com.garrolix.libs.android.plugins.login.GoogleLogin;
import com.garrolix.libs.android.plugins.login.HuaweiLogin;
import com.garrolix.libs.android.plugins.utils.Bunker;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Timer;

public final class AccountLoginManager {

    public static final Logger4 LOG = Logger4.getLogger(AccountLoginManager.class);

    /**
     * Stays null until the first getInstance call creates the shared object.
     */
    public static AccountLoginManager instance = null;

    /**
     * Each plugin field stays null until applyConfig creates that provider. While it is null,
     * login for that type fails with code 1 and isPluginAvailable returns false.
     */
    public LoginPlugin wxPlugin;
    public LoginPlugin qqPlugin;
    public LoginPlugin douyinPlugin;
    public LoginPlugin huaweiPlugin;
    public LoginPlugin googlePlugin;
    public LoginPlugin facebookPlugin;

    public Timer timer;

    /**
     * Set only by applyConfig. canPwdLogin and canAnnmLogin decide isPluginAvailable for types 6
     * and 9.
     */
    public boolean canPwdLogin;
    public boolean canEmailRegister;
    public boolean canPhoneRegister;
    public boolean canAnnmLogin;

    /**
     * A template that may contain {channelId} and {action} placeholders. When it is blank,
     * showCaptchaDialog reports "no captcha service" instead of opening a dialog.
     */
    public String captchaBridgeUrl;

    /**
     * The first call builds the instance with every plugin null and every flag false. Later calls
     * return that same object.
     */
    public static AccountLoginManager getInstance() {
        if (instance == null) {
            AccountLoginManager accountLoginManager = new AccountLoginManager();
            accountLoginManager.wxPlugin = null;
            accountLoginManager.qqPlugin = null;
            accountLoginManager.douyinPlugin = null;
            accountLoginManager.huaweiPlugin = null;
            accountLoginManager.googlePlugin = null;
            accountLoginManager.facebookPlugin = null;
            accountLoginManager.timer = null;
            accountLoginManager.canPwdLogin = false;
            accountLoginManager.canEmailRegister = false;
            accountLoginManager.canPhoneRegister = false;
            accountLoginManager.canAnnmLogin = false;
            accountLoginManager.captchaBridgeUrl = null;
            instance = accountLoginManager;
        }
        return instance;
    }

    /**
     * Returns false when the application is not an App or no user is signed in. Otherwise it
     * returns the vip flag stored by the last updateAccountInfo.
     */
    public static boolean isVip(Application application) {
        if (!(application instanceof App)) {
            return false;
        }
        App app = (App) application;
        UserInfo userInfo = app.userInfo;
        if (userInfo == null) {
            return false;
        }
        if (userInfo == null) {
            return false;
        }
        return userInfo.vip;
    }

    public static void startUnifyLogin(Activity activity) {
        Intent intent = new Intent(activity, UnifyLoginActivity.class);
        intent.addFlags(67108864);
        activity.startActivity(intent);
    }

    /**
     * Maps type numbers to plugin classes: 1 WeixinSdkHandler, 2 QqLoginPlugin, 4 GoogleLogin, 5
     * FacebookLogin, 7 DouyinLoginPlugin, 10 HuaweiLogin. Any other number returns null. login and
     * isPluginAvailable use the same numbers.
     */
    public static LoginPlugin createPlugin(int type) {
        try {
            if (type == 1) {
                return new WeixinSdkHandler();
            } else if (type == 2) {
                return new QqLoginPlugin();
            } else if (type != 4) {
                if (type != 5) {
                    if (type != 7) {
                        if (type == 10) {
                            return new HuaweiLogin();
                        }
                        return null;
                    } else {
                        return new DouyinLoginPlugin();
                    }
                } else {
                    return new FacebookLogin();
                }
            } else {
                return new GoogleLogin();
            }
        } catch (Throwable th) {
            LOG.getClass();
            return null;
        }
    }

    public static void updateAccountInfo(App app, JSONObject accountJson) {
        if (accountJson != null) {
            // A fresh UserInfo starts from defaults, so keys missing from the JSON give 0, false
            // or null rather than the previous user's values.
            UserInfo userInfo = new UserInfo();
            userInfo.id = null;
            userInfo.vipExpireDate = null;
            userInfo.vip = false;
            userInfo.avatar = null;
            userInfo.name = null;
            userInfo.token = null;
            userInfo.signedIn = false;
            userInfo.score = 0;
            userInfo.signScore = 0;
            userInfo.rewardAdScore = 0;
            userInfo.vipDays = 0;
            userInfo.fcmDeviceToken = null;
            // getLong gives a boxed Long, which is null when the key is absent.
            userInfo.id = accountJson.getLong("id");
            accountJson.getString("deviceId");
            accountJson.getString("deviceName");
            userInfo.vip = accountJson.getBooleanValue("vip");
            userInfo.score = accountJson.getIntValue("score");
            userInfo.signedIn = accountJson.getBooleanValue("signIned");
            accountJson.getIntValue("continueSignInCount");
            userInfo.signScore = accountJson.getIntValue("signScore");
            userInfo.rewardAdScore = accountJson.getIntValue("rewardAdScore");
            userInfo.vipDays = accountJson.getIntValue("vipDays");
            String vipExpireDate = accountJson.getString("vipExpireDate");
            // Only a non-empty string is parsed. Text that does not match "yyyy-MM-dd HH:mm:ss",
            // such as a date with no time part, hits the ParseException branch and leaves
            // vipExpireDate null.
            if (StringUtils.isNotEmpty(vipExpireDate)) {
                Date date = null;
                DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    date = simpleDateFormat.parse(vipExpireDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                userInfo.vipExpireDate = date;
            }
            accountJson.getString("iosDeviceToken");
            userInfo.fcmDeviceToken = accountJson.getString("fcmDeviceToken");
            // The nested "user" object carries avatar, name and token. It must be present, because
            // its getters are called without a null check.
            JSONObject userJson = accountJson.getJSONObject("user");
            userInfo.avatar = userJson.getString("avatar");
            userJson.getString("gender");
            userJson.getLong("id");
            userInfo.name = userJson.getString("name");
            userJson.getString("status");
            userInfo.token = userJson.getString("token");
            userJson.getDate("tokenExpire");
            userJson.getString("username");
            // An empty token removes the cached token rather than storing one.
            saveUserToken(app, userInfo.token);
            Long accountId = userInfo.id;
            // Throws NullPointerException when the JSON had no id. That happens before the account
            // id is cached and before app.userInfo is replaced.
            accountId.getClass();
            // This cached id is what login type 3 sends along with the saved token.
            CacheStore.getInstance(app).put("PLG_CACHE_ACCOUNT_ID", accountId, true);
            app.userInfo = userInfo;
        } else {
            // A null JSON signs out: it clears userInfo, removes the saved token and caches
            // account id 0. Login type 3 also uses 0 as its default when no id is cached.
            app.userInfo = null;
            saveUserToken(app, null);
            CacheStore.getInstance(app).put("PLG_CACHE_ACCOUNT_ID", 0L, true);
        }
    }

    // The token is stored encrypted with a key taken from the end of the device id.
    public static void saveUserToken(App app, String token) {
        CacheStore cacheStore = CacheStore.getInstance(app);
        // Null or empty tokens delete the cache entry and return before any device id lookup.
        if (StringUtils.isAnyEmpty(token)) {
            cacheStore.remove("PLG_CACHE_USER_TOKEN", true);
            return;
        }
        String deviceId;
        // Locks on DeviceUtils.class, the same lock as the device id lookup in login type 3.
        synchronized (DeviceUtils.class) {
            deviceId = DeviceUtils.getDeviceId(app);
        }
        // The device id must be at least 8 characters, or substring throws
        // StringIndexOutOfBoundsException. login type 3 derives the same key to decrypt with
        // Bunker.xtdcbs2.
        String key = deviceId.substring(deviceId.length() - 8);
        cacheStore.put("PLG_CACHE_USER_TOKEN", Bunker.xtecbs2(token.getBytes(StringUtils.CHARSET), key), true);
    }

    public static void sendCaptcha(App app, String item, String sendCaptchaType, String captchaData, CompletionCallback completionCallback) {
        // If any argument is empty, the callback gets the lib_common_cscw string and false, and no
        // request is sent.
        if (StringUtils.isAnyEmpty(item, sendCaptchaType, captchaData)) {
            completionCallback.onCompleted(app.getString(R.string.lib_common_cscw), false);
            return;
        }
        String url = UrlBuilder.build(app, new StringBuilder(), "/api/infra/captcha/send");
        // ColorStops supplies both the deviceInfo body value and the request headers.
        ColorStops colorStops = new ColorStops(3, app, null);
        HashMap hashMap = new HashMap();
        hashMap.put("deviceInfo", colorStops.getDeviceInfo());
        hashMap.put("item", item);
        hashMap.put("sendCaptchaType", sendCaptchaType);
        hashMap.put("captchaData", captchaData);
        // The reply is handled by ResponseCallback kind 1, which wraps completionCallback.
        HttpClient.post(url, colorStops.getHeaders(), hashMap, new ResponseCallback(completionCallback, app, 1));
    }

    public final void showCaptchaDialog(App app, Activity activity, String action, CallbackTask callbackTask) {
        if (StringUtils.isBlank(captchaBridgeUrl)) {
            callbackTask.handleResult(false, "no captcha service");
            return;
        }
        // Example: a template "/captcha/{channelId}/{action}" with channelId 12 and action "login"
        // becomes "/captcha/12/login".
        String replace = captchaBridgeUrl
                .replace("{channelId}", app.channelId + "")
                .replace("{action}", action);
        // A URL without a query gets "?" and one that already has a query gets "&". So
        // "/captcha/12/login" ends as "/captcha/12/login?ts=" followed by the current
        // milliseconds.
        if (!replace.contains("?")) {
            replace = replace + "?";
        } else {
            replace = replace + "&";
        }
        String captchaUrl = HashUtils.builderOf(replace, "ts=").append(System.currentTimeMillis()).toString();
        CaptchaDialog dialog = new CaptchaDialog(activity, R.style.LibCaptchaDialog);
        dialog.progressBar = null;
        dialog.webView = null;
        dialog.callback = null;
        dialog.setContentView(R.layout.lib_plugins_dialog_unify_captcha);
        // findViewById only finds these views after setContentView has inflated the layout, so
        // these lookups must follow it.
        dialog.progressBar = (ProgressBar) dialog.findViewById(R.id.pb_progress);
        dialog.webView = (WebView) dialog.findViewById(R.id.wv_captcha);
        dialog.webView.setBackgroundColor(-1);
        dialog.settings = dialog.webView.getSettings();
        dialog.settings.setUseWideViewPort(true);
        dialog.settings.setLoadWithOverviewMode(true);
        dialog.settings.setCacheMode(-1);
        dialog.webView.setWebViewClient(new PluginWebViewClient(1));
        // ProgressChromeClient holds the dialog, so the page's load progress can update the
        // progress bar shown below.
        dialog.webView.setWebChromeClient(new ProgressChromeClient(dialog, 1));
        // JavaScript must be on for the page to call the object registered below as
        // "captchaBridge", whose CaptchaJsBridge holds this dialog.
        dialog.settings.setJavaScriptEnabled(true);
        CaptchaJsBridge bridge = new CaptchaJsBridge(dialog);
        WebView webView = dialog.webView;
        webView.addJavascriptInterface(bridge, "captchaBridge");
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // Back presses and outside touches cancel the dialog through DialogCancelListener kind 2.
        dialog.setOnCancelListener(new DialogCancelListener(2, dialog));
        // The callback is attached before show, so the bridge or cancel listener can report a
        // result as soon as the page is visible.
        dialog.callback = callbackTask;
        dialog.show();
        dialog.progressBar.setVisibility(0);
        dialog.webView.loadUrl(captchaUrl);
    }

    /**
     * Flags are reread on every call. A provider is created only when its flag is true and its
     * plugin field is still null. WeChat, QQ and Douyin also need a non-empty app id string
     * resource. So repeated calls never replace or re-initialise an existing plugin, and turning a
     * flag off later does not remove one.
     */
    public final void applyConfig(Context context, JSONObject config) {
        this.captchaBridgeUrl = config.getString("captcha_bridge_url");
        this.canPwdLogin = config.getBooleanValue("can_pwd_login");
        this.canEmailRegister = config.getBooleanValue("can_email_register");
        this.canPhoneRegister = config.getBooleanValue("can_phone_register");
        this.canAnnmLogin = config.getBooleanValue("can_annm_login");
        boolean canWxLogin = config.getBooleanValue("can_wx_login");
        boolean canQqLogin = config.getBooleanValue("can_qq_login");
        boolean canDyLogin = config.getBooleanValue("can_dy_login");
        boolean canHwLogin = config.getBooleanValue("can_hw_login");
        boolean canGoogleLogin = config.getBooleanValue("can_google_login");
        boolean canFacebookLogin = config.getBooleanValue("can_facebook_login");
        String wxAppId = context.getString(R.string.lib_plugins_wx_app_id);
        String qqAppId = context.getString(R.string.lib_plugins_qq_app_id);
        String dyAppId = context.getString(R.string.lib_plugins_dy_app_id);
        String googleServerClientId = context.getString(R.string.lib_plugins_google_server_client_id);
        if (canWxLogin && StringUtils.isNotEmpty(wxAppId) && this.wxPlugin == null) {
            LoginPlugin plugin = createPlugin(1);
            // When createPlugin returns null, the field stays null, and a later applyConfig call
            // tries again.
            if (plugin != null) {
                HashMap params = new HashMap();
                params.put("WEIXIN_APP_ID", wxAppId);
                plugin.init(context, params);
                this.wxPlugin = plugin;
            }
        }
        if (canQqLogin && StringUtils.isNotEmpty(qqAppId) && this.qqPlugin == null) {
            LoginPlugin plugin = createPlugin(2);
            if (plugin != null) {
                HashMap params = new HashMap();
                params.put("QQ_APP_ID", qqAppId);
                plugin.init(context, params);
                this.qqPlugin = plugin;
            }
        }
        if (canDyLogin && StringUtils.isNotEmpty(dyAppId) && this.douyinPlugin == null) {
            LoginPlugin plugin = createPlugin(7);
            if (plugin != null) {
                HashMap params = new HashMap();
                params.put("DOUYIN_APP_ID", dyAppId);
                plugin.init(context, params);
                this.douyinPlugin = plugin;
            }
        }
        // Huawei and Facebook are initialised with an empty parameter map and need no app id
        // resource.
        if (canHwLogin && this.huaweiPlugin == null) {
            LoginPlugin plugin = createPlugin(10);
            if (plugin != null) {
                HashMap params = new HashMap();
                plugin.init(context, params);
                this.huaweiPlugin = plugin;
            }
        }
        if (canGoogleLogin && this.googlePlugin == null) {
            LoginPlugin plugin = createPlugin(4);
            if (plugin != null) {
                HashMap params = new HashMap();
                // The Google server client id is passed under "GA01" even when the resource is
                // empty, since it is not checked here.
                params.put("GA01", googleServerClientId);
                plugin.init(context, params);
                this.googlePlugin = plugin;
            }
        }
        if (canFacebookLogin && this.facebookPlugin == null) {
            LoginPlugin plugin = createPlugin(5);
            if (plugin != null) {
                HashMap params = new HashMap();
                plugin.init(context, params);
                this.facebookPlugin = plugin;
            }
        }
    }

    /**
     * Plugin types (1, 2, 4, 5, 7, 10) break out to the shared call at the end. Types 3, 6 and 9
     * are handled inline, and everything else fails with code 1. With a null callback, every
     * failure returns silently.
     */
    public final void login(final Activity activity, final int i, final HashMap params, final LoginResultCallback loginResultCallback) {
        LoginPlugin loginPlugin;
        switch (i) {
            case 1:
                loginPlugin = this.wxPlugin;
                if (loginPlugin == null) {
                    if (loginResultCallback != null) {
                        loginResultCallback.onFailed(1, activity.getString(R.string.lib_plugins_zbzccfsdl));
                        return;
                    }
                    return;
                }
                break;
            case 2:
                loginPlugin = this.qqPlugin;
                if (loginPlugin == null) {
                    if (loginResultCallback != null) {
                        loginResultCallback.onFailed(1, activity.getString(R.string.lib_plugins_zbzccfsdl));
                        return;
                    }
                    return;
                }
                break;
            case 3: {
                // Reads the encrypted token cached by saveUserToken, or "" when none is stored.
                String token = CacheStore.getInstance(activity).getString("PLG_CACHE_USER_TOKEN", "");
                if (StringUtils.isNotEmpty(token)) {
                    String deviceId;
                    synchronized (DeviceUtils.class) {
                        deviceId = DeviceUtils.getDeviceId(activity);
                    }
                    String key = deviceId.substring(deviceId.length() - 8);
                    try {
                        // Decrypts with the same key saveUserToken used. If decryption returns
                        // null or empty bytes, or throws, token keeps the raw cached string.
                        byte[] bytes = Bunker.xtdcbs2(token.trim(), key);
                        if (bytes != null && bytes.length > 0) {
                            token = StringUtils.fromBytes(bytes);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Defaults to 0 when no account id was cached.
                Long accountId = CacheStore.getInstance(activity).getLong("PLG_CACHE_ACCOUNT_ID", 0L);
                final long longValue = accountId.longValue();
                final String savedToken = token;
                // With no saved token, the callback gets code 2 and no request is made.
                if (StringUtils.isAnyEmpty(savedToken)) {
                    if (loginResultCallback != null) {
                        loginResultCallback.onFailed(2, "Login faild");
                        return;
                    } else {
                        return;
                    }
                }
                final App app = (App) activity.getApplication();
                final ColorStops helper = new ColorStops(3, app, null);
                HashMap body = new HashMap();
                body.put("deviceInfo", helper.getDeviceInfo());
                body.put("accountId", accountId);
                body.put("token", savedToken);
                String url = UrlBuilder.build(app, new StringBuilder(), "/api/app/account/login/token");
                HashMap headers = helper.getHeaders();
                // Drops the header named "token" from the default headers, so the saved token
                // travels only in the body.
                headers.remove("token");
                // LoginResponseCallback kind 0 handles the token-login reply. Anonymous login
                // below uses kind 1.
                HttpClient.post(url, headers, body, new LoginResponseCallback(this, helper, app, loginResultCallback, 0));
                return;
            }
            case 4:
                loginPlugin = this.googlePlugin;
                if (loginPlugin == null) {
                    if (loginResultCallback != null) {
                        loginResultCallback.onFailed(1, activity.getString(R.string.lib_plugins_zbzccfsdl));
                        return;
                    }
                    return;
                }
                break;
            case 5:
                loginPlugin = this.facebookPlugin;
                if (loginPlugin == null) {
                    if (loginResultCallback != null) {
                        loginResultCallback.onFailed(1, activity.getString(R.string.lib_plugins_zbzccfsdl));
                        return;
                    }
                    return;
                }
                break;
            case 6:
                // Password login needs all of KAI1, KPD1 and KCPC1. Any empty one fails with code
                // 5. It makes no request here and hands the same params back through onSuccess.
                String accountName = (String) params.get("KAI1");
                String password = (String) params.get("KPD1");
                String captchaCode = (String) params.get("KCPC1");
                if (StringUtils.isAnyEmpty(accountName, password, captchaCode)) {
                    if (loginResultCallback != null) {
                        loginResultCallback.onFailed(5, activity.getString(R.string.lib_common_cscw));
                        return;
                    }
                    return;
                } else if (loginResultCallback != null) {
                    loginResultCallback.onSuccess(i, params);
                    return;
                } else {
                    return;
                }
            case 7:
                loginPlugin = this.douyinPlugin;
                if (loginPlugin == null) {
                    if (loginResultCallback != null) {
                        loginResultCallback.onFailed(1, activity.getString(R.string.lib_plugins_zbzccfsdl));
                        return;
                    }
                    return;
                }
                break;
            // Type 8 and unknown types fail with code 1, the same as a provider that was never set
            // up.
            case 8:
            default:
                if (loginResultCallback != null) {
                    loginResultCallback.onFailed(1, activity.getString(R.string.lib_plugins_zbzccfsdl));
                    return;
                }
                return;
            case 9: {
                final App app = (App) activity.getApplication();
                final ColorStops helper = new ColorStops(3, app, null);
                HashMap body = new HashMap();
                body.put("deviceInfo", helper.getDeviceInfo());
                // Anonymous login sends only deviceInfo, again without the "token" header.
                String url = UrlBuilder.build(app, new StringBuilder(), "/api/app/account/login/anonymous");
                HashMap headers = helper.getHeaders();
                headers.remove("token");
                HttpClient.post(url, headers, body, new LoginResponseCallback(this, helper, app, loginResultCallback, 1));
                return;
            }
            case 10:
                loginPlugin = this.huaweiPlugin;
                if (loginPlugin == null) {
                    if (loginResultCallback != null) {
                        loginResultCallback.onFailed(1, activity.getString(R.string.lib_plugins_zbzccfsdl));
                        return;
                    }
                    return;
                }
                break;
        }
        // Reached only from the plugin cases, each of which has already returned when its plugin
        // was null.
        loginPlugin.login(activity, params, loginResultCallback);
    }

    /**
     * Type 3 (token login) and type 8 are not listed and return false. Types 6 and 9 depend on
     * config flags, not plugins.
     */
    public final boolean isPluginAvailable(int i) {
        switch (i) {
            case 1:
                return this.wxPlugin != null;
            case 2:
                return this.qqPlugin != null;
            case 4:
                return this.googlePlugin != null;
            case 5:
                return this.facebookPlugin != null;
            case 6:
                return canPwdLogin;
            case 7:
                return this.douyinPlugin != null;
            case 9:
                return canAnnmLogin;
            case 10:
                return this.huaweiPlugin != null;
            default:
                return false;
        }
    }

    /**
     * Offers the result to the plugins in the order WeChat, QQ, Douyin, Huawei, Google, Facebook,
     * and stops at the first one returning true. Facebook's return value is ignored because no
     * plugin follows it.
     */
    public final void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent) {
        LoginPlugin wx = this.wxPlugin;
        if (wx == null || !wx.onActivityResult(activity, requestCode, resultCode, intent)) {
            LoginPlugin qq = this.qqPlugin;
            if (qq == null || !qq.onActivityResult(activity, requestCode, resultCode, intent)) {
                LoginPlugin douyin = this.douyinPlugin;
                if (douyin == null || !douyin.onActivityResult(activity, requestCode, resultCode, intent)) {
                    LoginPlugin huawei = this.huaweiPlugin;
                    if (huawei == null || !huawei.onActivityResult(activity, requestCode, resultCode, intent)) {
                        LoginPlugin google = this.googlePlugin;
                        if (google == null || !google.onActivityResult(activity, requestCode, resultCode, intent)) {
                            LoginPlugin facebook = this.facebookPlugin;
                            if (facebook != null) {
                                facebook.onActivityResult(activity, requestCode, resultCode, intent);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing without a WeChat plugin. Otherwise it passes the mini-program id and path to
     * the plugin's invoke under the plugin's own keys.
     */
    public final void launchWxMiniProgram(Context context, String miniProgramId, String path) {
        if (this.wxPlugin == null) {
            return;
        }
        HashMap params = new HashMap();
        params.put("WXOAT01", "WXOATMA04");
        params.put("WXMAOI02", miniProgramId);
        params.put("WXMAP03", path);
        this.wxPlugin.invoke(context, params);
    }

    public final void fetchAccountInfo(App app, CompletionCallback completionCallback) {
        UserInfo userInfo = app.userInfo;
        // With no signed-in user, the callback (if any) gets null and false without a request.
        if (userInfo == null) {
            if (completionCallback != null) {
                completionCallback.onCompleted(null, false);
            }
        } else {
            ColorStops helper = new ColorStops(3, app, null);
            HashMap hashMap = new HashMap();
            hashMap.put("deviceInfo", helper.getDeviceInfo());
            hashMap.put("accountId", userInfo.id);
            // UploadConfigCallback receives the UserInfo captured before the request, along with
            // the helper, app and callback.
            HttpClient.post(UrlBuilder.build(app, new StringBuilder(), "/api/app/account/info"), helper.getHeaders(), hashMap, new UploadConfigCallback(this, helper, app, completionCallback, userInfo));
        }
    }
}
