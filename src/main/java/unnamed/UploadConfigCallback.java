package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obvonor.tools.ISApp;

import java.io.File;
import java.util.HashMap;
import java.util.Timer;

/**
 * One callback class for two requests, chosen by kind. The field types depend on which constructor
 * ran, so every cast below must match kind.
 */
public final class UploadConfigCallback extends HttpCallback {
    public final int kind;
    public final Object owner;
    public final Object target;
    public final Object extra;
    public final Object data;

    /**
     * kind 0: owner is the service, target the profile callback, extra the file, data the string.
     */
    public UploadConfigCallback(MediaTaskService mediaTaskService, ProfileCallback profileCallback, File file, String str) {
        super();
        this.kind = 0;
        this.owner = mediaTaskService;
        this.target = profileCallback;
        this.extra = file;
        this.data = str;
    }

    /**
     * kind 1: colorStops is not stored; target is the app, extra the completion callback (may be
     * null), data the user info.
     */
    public UploadConfigCallback(AccountLoginManager accountLoginManager, ColorStops colorStops, App app, CompletionCallback completionCallback, UserInfo userInfo) {
        super();
        this.kind = 1;
        this.owner = accountLoginManager;
        this.target = app;
        this.extra = completionCallback;
        this.data = userInfo;
    }

    @Override
    public final void onSuccess(Object obj) {
        int i = this.kind;
        Object targetObject = this.target;
        switch (i) {
            case 0:
                JSONObject jSONObject = (JSONObject) obj;
                int intValue = jSONObject.getIntValue("status");
                // Status 0 is success; the "data" object becomes a ResumeToken.
                if (intValue == 0) {
                    MediaTaskService.Companion.getClass();
                    ((ProfileCallback) targetObject).onResult(true, new ResumeToken(jSONObject.getJSONObject("data")));
                    return;
                }
                // Any other status goes to handleFailure with the server's msg.
                handleFailure(intValue, jSONObject.getString("msg"));
                return;
            default:
                boolean success = ColorStops.isSuccess((JSONObject) obj);
                Object userData = this.data;
                Object callback = this.extra;
                Object manager = this.owner;
                if (success) {
                    App app = (App) targetObject;
                    // The login flag is written before the account info is updated.
                    CacheStore.of(app).put("has_annm_login", Boolean.TRUE, true);
                    AccountLoginManager.updateAccountInfo(app, ((JSONObject) obj).getJSONObject("data"));
                    AccountLoginManager accountLoginManager = (AccountLoginManager) manager;
                    Timer timer = accountLoginManager.timer;
                    // The old timer is cancelled first, so at most one ping timer runs per
                    // manager.
                    if (timer != null) {
                        timer.cancel();
                    }
                    accountLoginManager.timer = null;
                    // Pinging starts only with an account present: the first ping after 30000 ms,
                    // then every 30000 ms.
                    if (app.account != null) {
                        Timer newTimer = new Timer();
                        accountLoginManager.timer = newTimer;
                        newTimer.schedule(new PingTask(accountLoginManager, app), 30000, 30000);
                    }
                    // The completion callback is optional, so both outcomes null-check it.
                    if (((CompletionCallback) callback) != null) {
                        ((CompletionCallback) callback).onCompleted((UserInfo) userData, true);
                    }
                    App.Companion.getClass();
                    if (StringUtils.hasText(null)) {
                        String str = ((UserInfo) userData).accountName;
                        throw null;
                    }
                    return;
                } else if (((CompletionCallback) callback) != null) {
                    ((CompletionCallback) callback).onCompleted(null, false);
                    return;
                } else {
                    return;
                }
        }
    }

    @Override
    public final void onFailure(int i, Object obj, String str) {
        switch (this.kind) {
            case 0:
                JSONObject jSONObject = (JSONObject) obj;
                handleFailure(i, str);
                return;
            default:
                JSONObject response = (JSONObject) obj;
                CompletionCallback completionCallback = (CompletionCallback) this.extra;
                if (completionCallback != null) {
                    completionCallback.onCompleted(null, false);
                    return;
                }
                return;
        }
    }

    /**
     * Only code 100010 starts a new upload-config request. Its result reaches the same profile
     * callback, file and string through SplashHolder. Any other code reports false with a null
     * result.
     */
    public void handleFailure(int i, String str) {
        ProfileCallback profileCallback = (ProfileCallback) this.target;
        if (i == 100010) {
            BaseService mediaTaskService = (MediaTaskService) this.owner;
            File file = (File) this.extra;
            String value = (String) this.data;
            MediaTaskService.Companion.getClass();
            SplashHolder splashHolder = new SplashHolder(mediaTaskService, profileCallback, file, value, 11);
            App app = (ISApp) mediaTaskService.app;
            Logger4 logger4 = ApiClient.logger;
            // In offline mode the request is skipped and the result is false.
            if (app.isOfflineMode()) {
                splashHolder.onResult(null, false);
                return;
            }
            StringResultCallback resultCallback = new StringResultCallback(2, splashHolder, file);
            if (app.isOfflineMode()) {
                resultCallback.onComplete(false, null, null);
                return;
            }
            String url = app.getApiBaseUrl() + "/api/mediatask/file/upload/config";
            ColorStops colorStops = new ColorStops(3, app, null);
            HashMap hashMap = new HashMap();
            hashMap.put("deviceInfo", colorStops.getDeviceInfo());
            // app.account must be non-null here, or this throws NullPointerException.
            hashMap.put("accountId", app.account.id);
            HashMap headers = colorStops.getHeaders();
            Logger4 requestLogger = ApiClient.logger;
            JSON.toJSONString(hashMap);
            requestLogger.getClass();
            HttpClient.post(url, headers, hashMap, new ApiResponseCallback(resultCallback, app));
            return;
        }
        MediaTaskService.Companion.getClass();
        profileCallback.onResult(false, null);
    }
}
