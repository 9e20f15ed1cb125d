// Stand-in for Play Billing's ProductDetailsResponseListener, which is not served here: hears the
// store's products (a TaggedHolder whose value is the ProductDetails list).
package unnamed;

public interface ProductDetailsResponseListener {

    void onResponse(BillingResponse result, TaggedHolder products);
}
