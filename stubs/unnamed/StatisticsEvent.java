// Stand-in for the Matomo statistics backend, whose SDK and server can't be had here. It keeps
// the names the reports carry and logs each report instead of sending it.
package unnamed;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

public class StatisticsEvent {

    public String appName = "";
    public String versionName = "";
    public String channel = "";

    public void init(Context context, JSONObject config) {
        appName = String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
        channel = config.getString("channel");
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            versionName = "";
        }
    }

    public void report(Context context, Map params, CompletionCallback callback) {
        Log.i("Statistics", getClass().getSimpleName() + " " + params);
        if (callback != null) {
            callback.onCompleted(params, false);
        }
    }
}
