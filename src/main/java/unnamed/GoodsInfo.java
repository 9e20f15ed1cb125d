package unnamed;

import com.alibaba.fastjson.JSONObject;

/**
 * Goods as the server lists them (/api/app/goods): a VIP plan, a donation amount or a mall item,
 * with its price in cents and its discount in percent (100 = none).
 */
public final class GoodsInfo {
    public Long id;
    public String name;
    public Integer price;
    public Integer discount;
    public String googleProductId;
    public String hint;
    public String icon;

    public GoodsInfo(JSONObject json) {
        id = json.getLong("id");
        name = json.getString("name");
        price = json.getInteger("price");
        discount = json.getInteger("discount");
        googleProductId = json.getString("googleProductId");
        hint = json.getString("hint");
        icon = json.getString("icon");
    }
}
