package unnamed;

import com.alibaba.fastjson.JSONObject;

/**
 * One recommended app from the server config's recommend_apps: type 1 is an app named by its
 * package, shown with its name and description and opened through its url.
 */
public class AppInfo {

    public int type = 0;
    public String packageName = null;
    public String name = null;
    public String description = null;
    public String url = null;

    public AppInfo(JSONObject json) {
        this.type = json.getIntValue("type");
        this.packageName = json.getString("packageName");
        this.name = json.getString("name");
        this.description = json.getString("description");
        this.url = json.getString("url");
    }
}
