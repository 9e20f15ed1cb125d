// Branches of unnamed/PaymentManager kept out of the build (see README: "Out of the build").
// queryGoods and queryOrderDetail answer through ApiCallback kinds 8 and 11 (goods and order
// screens); querySkuDetails and the GOOGLE_PLAY plug-in need GooglePlayPayment, whose Play
// Billing internals are not in the build.

// --- methods (after getInstance) ---
    public static void queryGoods(App app, Long channelId, String type, ItemsListener itemsListener) {
        String url = UrlBuilder.buildUrl(app, new StringBuilder(), "/api/app/goods");
        // Only a URL starting with "http" is posted, ignoring case and surrounding spaces;
        // anything else goes to Checks.fail with the URL appended.
        if (!StringUtils.isEmpty(url) && url.toLowerCase().trim().startsWith("http")) {
            HashMap hashMap = new HashMap();
            ColorStops colorStops = new ColorStops(3, app, null);
            hashMap.put("deviceInfo", colorStops.getDeviceInfo());
            hashMap.put("channelId", channelId);
            hashMap.put("type", type);
            HttpClient.post(url, colorStops.getHeaders(), hashMap, new ApiCallback(8, itemsListener));
            return;
        }
        Checks.fail("Wrong url ".concat(url));
    }

    public static void queryOrderDetail(App app, Long orderId, Long accountId, CompletionCallback callback) {
        // Unlike queryGoods, the URL is posted without a scheme check.
        String url = UrlBuilder.buildUrl(app, new StringBuilder(), "/api/app/order/detail");
        ColorStops colorStops = new ColorStops(3, app, null);
        HashMap hashMap = new HashMap();
        hashMap.put("deviceInfo", colorStops.getDeviceInfo());
        hashMap.put("orderId", orderId);
        hashMap.put("accountId", accountId);
        HttpClient.post(url, colorStops.getHeaders(), hashMap, new ApiCallback(11, callback));
    }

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
