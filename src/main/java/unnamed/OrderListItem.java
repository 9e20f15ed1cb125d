package unnamed;

import java.util.Date;

/**
 * A row of the orders screen: an order (itemType 0, its fields copied from the PaymentOrder) or
 * an ad row (itemType 1).
 */
public final class OrderListItem extends ViewItem {
    public Long id;
    public String title;
    public String imageUrl;
    public int price;
    public String payType;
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

    /**
     * The shipment line: the carrier and the tracking number; empty when not shipped.
     */
    public String getPostage() {
        if (StringUtils.isEmpty(trackingNumber)) {
            return "";
        }
        return StringUtils.isEmpty(postCompany) ? trackingNumber : postCompany + " " + trackingNumber;
    }
}
