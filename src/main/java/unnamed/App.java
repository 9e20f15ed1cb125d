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

    // The ad plug-ins read these: the signed-in account (reward verification id), the debug flag
    // (Pangle set-up) and whether GDT downloads ask the user first.
    public UserInfo userInfo = null;
    public boolean debugMode = false;
    public boolean downloadConfirmEnabled = false;
}
