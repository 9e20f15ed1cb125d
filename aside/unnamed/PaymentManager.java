// Branches of unnamed/PaymentManager kept out of the build (see README: "Out of the build").
// querySkuDetails and the GOOGLE_PLAY plug-in need GooglePlayPayment, whose Play Billing
// internals are not in the build.

// --- methods (after getInstance) ---
    public final void querySkuDetails(List list, CompletionCallback callback) {
        PaymentPlugin findPlugin = findPlugin("GOOGLE_PLAY");
        // A null or empty list, or no Google Play plugin, completes at once with an empty map and
        // false.
        if (list == null || list.size() <= 0 || findPlugin == null) {
            callback.onComplete(new HashMap(), false);
        } else {
            // Assumes whatever is registered as GOOGLE_PLAY is a GooglePlayPayment, since its
            // billing client is used directly.
            GooglePlayPayment googlePlay = (GooglePlayPayment) findPlugin;
            if (list.size() <= 0) {
                callback.onComplete(new HashMap(), false);
                return;
            }
            ArrayList products = new ArrayList();
            // Duplicate product ids are dropped, and every id is queried as an "inapp" product.
            for (String productId : new HashSet<String>(list)) {
                ProductQuery query = new ProductQuery();
                query.productId = productId;
                query.productType = "inapp";
                products.add(query.build());
            }
            ProductQueryParams params = new ProductQueryParams();
            params.setProductList(products);
            if (params.productList != null) {
                ProductQueryParams builtParams = new ProductQueryParams(params);
                googlePlay.billingClient.queryProductDetails(builtParams, new ProductDetailsListener(callback));
                return;
            }
            ErrorUtils.fail("Product list must be set to a non empty list.");
        }
    }


// --- from public static PaymentPlugin createPlugin(String str), second switch ---
                case 1:
                    GooglePlayPayment googlePlay = new GooglePlayPayment();
                    // Context, billing client and callback start null and are expected to be
                    // filled by init before pay is used.
                    googlePlay.context = null;
                    googlePlay.billingClient = null;
                    googlePlay.callback = null;
                    return googlePlay;

// --- imports ---
import java.util.List;
