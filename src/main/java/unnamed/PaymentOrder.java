package unnamed;

/**
 * An order to pay, as the server created it: its id, pay type (WECHAT_APP, WECHAT_NATIVE,
 * ALIPAY_APP, ALIPAY_PC, ALIPAY_WAP, GOOGLE_PLAY) and the values the pay type needs.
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
}
