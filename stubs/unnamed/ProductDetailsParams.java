// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams, which is not served here:
// the product that a purchase flow buys, from its builder (BannerAdCallback kind 4).
package unnamed;

public final class ProductDetailsParams {
    public final ProductDetails a;

    public ProductDetailsParams(BannerAdCallback builder) {
        this.a = (ProductDetails) builder.payload;
    }
}
