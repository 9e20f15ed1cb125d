package unnamed;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.garrolix.libs.android.plugins.activity.AdWebViewActivity;

/**
 * A page the config offers under a title (xgm_kefu_ad, the in-app customer-service chat; the
 * score and tutorial entries): its title and url.
 */
public final class ScoreAdInfo {
    public final String title;
    public final String url;

    public ScoreAdInfo(JSONObject json) {
        this.title = json.getString("title");
        this.url = json.getString("url");
    }

    /** Opens the page in the web page screen under its title. */
    public static void open(Activity activity, ScoreAdInfo info) {
        AdWebViewActivity.start(activity, info.url, info.title);
    }
}
