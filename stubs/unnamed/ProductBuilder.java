// Stand-in for Play Billing's product builder (QueryProductDetailsParams.Product.Builder), which
// is not served here.
package unnamed;

public final class ProductBuilder {
    public String productId;
    /** "inapp" or "subs". */
    public String productType;

    public ProductEntry build() {
        return new ProductEntry(productId, productType);
    }
}
