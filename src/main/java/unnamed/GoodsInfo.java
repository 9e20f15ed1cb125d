package unnamed;

import com.alibaba.fastjson.JSONObject;

/**
 * Goods as the server lists them (/api/app/goods, /api/app/goods/detail): a VIP plan, a donation
 * amount or a mall item, with its price in cents and its discount in percent (100 = none); a mall
 * item also has its description, its price in points (score) with the extra cash in cents, and
 * its stock.
 */
public final class GoodsInfo {
    public Long id;
    public String name;
    public Integer price;
    public Integer discount;
    public String googleProductId;
    public String hint;
    public String icon;
    public String content;
    public int score;
    public Integer extraPrice;
    public int inventory;

    public GoodsInfo(JSONObject json) {
        id = json.getLong("id");
        name = json.getString("name");
        price = json.getInteger("price");
        discount = json.getInteger("discount");
        googleProductId = json.getString("googleProductId");
        hint = json.getString("hint");
        icon = json.getString("icon");
        content = json.getString("content");
        score = json.getIntValue("score");
        extraPrice = json.getInteger("extraPrice");
        inventory = json.getIntValue("inventory");
    }
}
