// Branches of unnamed/UploadConfigCallback kept out of the build (see README: "Out of the build").

// --- from public final void onSuccess(Object obj) ---
            case 0:
                /**
                 * A status of 0 is success: the "data" object is wrapped in a ResumeToken and
                 * handed to the profile callback with true. Any other status goes to handleFailure
                 * with the body's msg.
                 */
                JSONObject jSONObject = (JSONObject) obj;
                int intValue = jSONObject.getIntValue("status");
                if (intValue == 0) {
                    MediaTaskService.Companion.getClass();
                    ((ProfileCallback) targetObject).onResult(true, new ResumeToken(jSONObject.getJSONObject("data")));
                    return;
                }
                handleFailure(intValue, jSONObject.getString("msg"));
                return;

// --- from public final void onFailure(int i, Object obj, String str) ---
            case 0:
                JSONObject jSONObject = (JSONObject) obj;
                /**
                 * A transport failure uses the same handler as a non-zero status, passing its own
                 * code and message.
                 */
                handleFailure(i, str);
                return;

// --- constructor (kind 0) ---
    public UploadConfigCallback(MediaTaskService mediaTaskService, ProfileCallback profileCallback, File file, String str) {
        super();
        // Kind 0 selects the branches above; handleFailure casts owner, target, extra and data
        // back to service, callback, file and string.
        this.kind = 0;
        this.owner = mediaTaskService;
        this.target = profileCallback;
        this.extra = file;
        this.data = str;
    }

// --- method (kind 0) ---
    public void handleFailure(int i, String str) {
        ProfileCallback profileCallback = (ProfileCallback) this.target;
        // Only code 100010 asks the server for the upload config again, feeding the result into a
        // SplashHolder (kind 11) built from the same four values. Every other code reports false
        // with null.
        if (i == 100010) {
            BaseService mediaTaskService = (MediaTaskService) this.owner;
            File file = (File) this.extra;
            String value = (String) this.data;
            MediaTaskService.Companion.getClass();
            SplashHolder splashHolder = new SplashHolder(mediaTaskService, profileCallback, file, value, 11);
            App app = (ISApp) mediaTaskService.app;
            Logger4 logger4 = ApiClient.logger;
            // In offline mode no request is sent; splashHolder gets null and false straight away.
            if (app.isOfflineMode()) {
                splashHolder.onResult(null, false);
                return;
            }
            StringResultCallback resultCallback = new StringResultCallback(2, splashHolder, file);
            if (app.isOfflineMode()) {
                resultCallback.onComplete(false, null, null);
                return;
            }
            // The POST sends deviceInfo and accountId with ColorStops headers. Its response goes
            // through ApiResponseCallback to a StringResultCallback (kind 2) holding splashHolder
            // and the file.
            String url = app.getApiBaseUrl() + "/api/mediatask/file/upload/config";
            ColorStops colorStops = new ColorStops(3, app, null);
            HashMap hashMap = new HashMap();
            hashMap.put("deviceInfo", colorStops.getDeviceInfo());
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

// --- imports ---
import com.alibaba.fastjson.JSON;
import com.obvonor.tools.ISApp;
import java.io.File;
import java.util.HashMap;
