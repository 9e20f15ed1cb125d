package unnamed;

import java.util.HashMap;
import java.util.List;

/**
 * Google Play's answer to PaymentManager.querySkuDetails: each product's store price, by product
 * id, goes to the callback, with success when the store answered OK.
 */
public final class ProductDetailsListener implements ProductDetailsResponseListener {
    public final CompletionCallback callback;

    public ProductDetailsListener(CompletionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(BillingResponse result, TaggedHolder products) {
        HashMap prices = new HashMap();
        for (Object item : (List) products.value) {
            ProductDetails details = (ProductDetails) item;
            if (details.a() != null) {
                prices.put(details.b.optString("productId"), details.a().formattedPrice);
            }
        }
        callback.onCompleted(prices, result.responseCode == 0);
    }
}
