package unnamed;

import com.alibaba.fastjson.JSONObject;

/**
 * The app's state shared by the plug-in screens: the local config (channel), the server config
 * applied from the welcome screen, and the message store.
 */
public class App extends AppContext {

    public JSONObject config = null;
    public int channelId = 0;
    public String apiUrl = null;
    public MessageStore messageStore = null;
    public int unreadCount = 0;

    public String getServerUrl() {
        return apiUrl;
    }

    /**
     * The server config's custom_data: the app's switches (e.g. personalized_switch).
     */
    public JSONObject customData = null;

    /**
     * The privacy policy and user agreement pages, from the app config.
     */
    public String getPrivacyPolicyUrl() {
        return config.getString("privacy_policy_url");
    }

    public String getUserAgreementUrl() {
        return config.getString("user_agreement_url");
    }
}
