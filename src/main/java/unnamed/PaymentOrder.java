package unnamed;

import com.alibaba.fastjson.JSONObject;

import java.util.Date;

/**
 * An order to pay, as the server created it: its id, pay type (WECHAT_APP, WECHAT_NATIVE,
 * ALIPAY_APP, ALIPAY_PC, ALIPAY_WAP, GOOGLE_PLAY) and the values the pay type needs, and, as the
 * order screens show it, its account, goods, amount (in cents), status (NOT_PAY, WAITING_PAY,
 * PAY_FAILED, PAYED, REVOKED, REFUNDING, REFUNDED_ALL, REFUNDED, CLOSED), pay time and delivery.
 */
public final class PaymentOrder {
    public Long id;
    public String payType;
    public String alipayParams;
    public String wxMchId;
    public String wxPrepayId;
    public String wxAppId;
    public String wxNonceStr;
    public String wxPackageValue;
    public String wxTimestamp;
    public String wxSign;

    public Long accountId;
    public Long goodsId;
    public String title;
    public String imageUrl;
    public int price;
    public String status;
    public String remark;
    public Date payTime;
    public int deliveryFee;
    public int integralDeduction;
    public Integer couponAmount;
    public String province;
    public String city;
    public String address;
    public String postCompany;
    public String trackingNumber;

    public PaymentOrder() {
    }

    /**
     * From the order object of the server's order replies (create, detail, recent).
     */
    public PaymentOrder(JSONObject json) {
        id = json.getLong("id");
        payType = json.getString("payType");
        alipayParams = json.getString("alipayParams");
        wxMchId = json.getString("wxMchId");
        wxPrepayId = json.getString("wxPrepayId");
        wxAppId = json.getString("wxAppId");
        wxNonceStr = json.getString("wxNonceStr");
        wxPackageValue = json.getString("wxPackageValue");
        wxTimestamp = json.getString("wxTimestamp");
        wxSign = json.getString("wxSign");
        accountId = json.getLong("accountId");
        goodsId = json.getLong("goodsId");
        title = json.getString("title");
        imageUrl = json.getString("imageUrl");
        price = json.getIntValue("price");
        status = json.getString("status");
        remark = json.getString("remark");
        payTime = json.getDate("payTime");
        deliveryFee = json.getIntValue("deliveryFee");
        integralDeduction = json.getIntValue("integralDeduction");
        couponAmount = json.getInteger("couponAmount");
        province = json.getString("province");
        city = json.getString("city");
        address = json.getString("address");
        postCompany = json.getString("postCompany");
        trackingNumber = json.getString("trackingNumber");
    }
}
