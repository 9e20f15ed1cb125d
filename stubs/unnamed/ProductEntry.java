// Stand-in for Play Billing's QueryProductDetailsParams.Product, which is not served here: one
// product to ask the store about.
package unnamed;

public final class ProductEntry {
    public final String productId;
    public final String productType;

    public ProductEntry(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }
}
