package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

/**
 * Hands the local config to each registered SDK plug-in at app start.
 */
public final class PluginManager {

    public interface Plugin {
        void init(Context context, JSONObject config);
    }

    public static PluginManager instance = null;

    public ArrayList<Plugin> plugins;

    public void init(Context context, JSONObject config) {
        for (Plugin plugin : plugins) {
            plugin.init(context, config);
        }
    }
}
