package unnamed;

import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.ArrayList;

/**
 * The app's state shared by the plug-in screens: the local config (channel), the server config
 * applied from the welcome screen, and the message store.
 */
public class App extends AppContext {

    public static App instance = null;

    public JSONObject config = null;
    public int channelId = 0;
    public String apiUrl = null;
    public MessageStore messageStore = null;
    public int unreadCount = 0;

    // Applied from the server config on the welcome screen.
    public JSONObject customData = null;
    public String feedbackUrl = null;
    public String shareContent = null;
    public String tutorialUrl = null;
    public String apkUrl = null;
    public String vipPrivilegesUrl = null;
    public boolean adApkDownloadConfirm = false;
    public boolean forceUpdate = false;
    public boolean menuSupport = false;
    public List<AppInfo> recommendApps = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new LifecycleDispatcher(0, this));
        registerActivityLifecycleCallbacks(new LifecycleDispatcher(1, this));
    }

    public String getServerUrl() {
        return apiUrl;
    }

    /**
     * The privacy policy and user agreement pages, from the app config.
     */
    public String getPrivacyPolicyUrl() {
        return config.getString("privacy_policy_url");
    }

    public String getUserAgreementUrl() {
        return config.getString("user_agreement_url");
    }
    /** The signed-in account, set by AccountLoginManager.updateAccountInfo; null when signed out. */
    public UserInfo userInfo = null;
    // The ad plug-ins read these: the signed-in account (reward verification id), the debug flag
    // (Pangle set-up) and whether GDT downloads ask the user first.
    public boolean debugMode = false;
    public boolean downloadConfirmEnabled = false;
    // GDT's open/install reminder (ActionTask 23) waits while an app dialog is showing; the
    // points list repeats its refresh unless runFlags ends in 1 (ActionRunnable2 8).
    public DialogState dialogState = null;
    public int runFlags = 0;

    public static class DialogState {
        public boolean showing = false;
    }

    /** True while no account is signed in (the account screens then send the user to login). */
    public boolean needLogin() {
        return userInfo == null;
    }

    /** Counts the unread push messages again (unreadCount, the account center's dot). */
    public void refreshBadge() {
        TaskExecutor.execute(new ActionTask(1, this));
    }

    // LifecycleDispatcher kind 0: started activities, when the app last went to the background,
    // and the ad config (splash_at_foreground) from the server config.
    public int activityCount = 0;
    public long backgroundTime = 0;
    public com.alibaba.fastjson.JSONObject splashConfig = null;
}
