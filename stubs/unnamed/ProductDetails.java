// Stand-in for Play Billing's ProductDetails, which is not served here: a product as the store
// describes it (its JSON: productId, packageName, ...) and its one-time purchase offer. The
// stand-in store describes none.
package unnamed;

import org.json.JSONObject;

public final class ProductDetails {
    public final JSONObject b;
    public final Offer offer;

    public ProductDetails(JSONObject json, Offer offer) {
        this.b = json;
        this.offer = offer;
    }

    /** The one-time purchase offer. */
    public Offer a() {
        return offer;
    }

    public static final class Offer {
        /** The price as the store shows it, currency included. */
        public final String formattedPrice;
        /** The offer token that the purchase flow takes. */
        public final String b;

        public Offer(String formattedPrice, String token) {
            this.formattedPrice = formattedPrice;
            this.b = token;
        }
    }
}
