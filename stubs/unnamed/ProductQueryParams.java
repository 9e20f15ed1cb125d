// Stand-in for Play Billing's QueryProductDetailsParams and its builder, which are not served
// here: the products (ProductEntry) to ask the store about.
package unnamed;

import java.util.List;

public final class ProductQueryParams {
    public List productList;

    public ProductQueryParams() {
    }

    /** Built from the builder's products. */
    public ProductQueryParams(ProductQueryParams builder) {
        this.productList = builder.productList;
    }

    public void setProductList(List productList) {
        this.productList = productList;
    }
}
