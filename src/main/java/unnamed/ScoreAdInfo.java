package unnamed;

import com.alibaba.fastjson.JSONObject;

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
}
