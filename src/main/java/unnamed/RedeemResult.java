package unnamed;

/**
 * What a redeem code gave (ApiCallback kind 6): VIP days and points, each null when the reply
 * has none.
 */
public final class RedeemResult {
    public Integer vipDays;
    public Integer earnScore;
}
