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

    /** The signed-in account, set by AccountLoginManager.updateAccountInfo; null when signed out. */
    public UserInfo userInfo = null;
}
