/*
 * Adapts a Play Billing client to the plugin's payment interface. init keeps the application
 * context and builds and connects a billing client; pay then queries one product's details
 * asynchronously, and restorePurchases queries existing purchases with a timeout. Purchase updates
 * reach onPurchasesUpdated, which turns billing response codes into plugin result codes and hands
 * each non-pending purchase to a background task. All these paths share one stored PayCallback:
 * pay refuses to start while it is set, and reportResult clears it. Until init has created a
 * client, isReady is false and both pay and restorePurchases only report failure.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.zzbt;
import com.google.android.gms.internal.play_billing.zzie;
import com.garrolix.libs.android.plugins.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Future;

public final class GooglePlayPayment implements PaymentPlugin {
    public static final Logger4 log = Logger4.getLogger(GooglePlayPayment.class);
    /**
     * Holds the application context rather than the caller's, so the plugin does not keep a
     * short-lived context alive.
     */
    public Context context;
    public PlayBillingClient client;
    /**
     * At most one payment is in progress at a time: pay rejects new payments while this is set,
     * and reportResult clears it for every result except 5.
     */
    public PayCallback callback;

    @Override
    public final void init(Context context, HashMap map) {
        this.context = context.getApplicationContext();
        initBillingClient();
    }

    @Override
    public final void handleIntent(Intent intent) {
        // A restore with a null callback reports to whatever callback is already stored, and to
        // nobody if none is.
        if (isReady() && this.client != null) {
            restorePurchases(null);
        }
    }

    @Override
    public final void pay(AdEvent adEvent, HashMap parameters, PayCallback callback) {
        // Both refusals use result 2, and neither stores the new callback, so a payment already in
        // progress keeps its own callback.
        if (!this.isReady()) {
            callback.onResult(2, "GOOGLE_PLAY", "not init");

        } else if (this.callback != null) {
            callback.onResult(2, "GOOGLE_PLAY", "last payment unfinish");

        } else {
            // Stored before the asynchronous query starts, so a second pay call made while the
            // query runs is rejected.
            this.callback = callback;
            String productID = (String) parameters.get("GOOGLE_SKU");
            String productType = (String) parameters.get("GOOGLE_SKU_TYPE");
            Long account = (Long) parameters.get("ACCOUNT_ID");
            ProductBuilder _product = new ProductBuilder();
            _product.productId = productID;
            // SUBSCRIPTION maps to "subs" and INAPP to "inapp". Any other type value leaves
            // productType unset on the builder.
            if (!productType.equals("SUBSCRIPTION")) {
                if (productType.equals("INAPP")) {
                    _product.productType = "inapp";
                }
            } else {
                _product.productType = "subs";
            }

            ProductEntry product = _product.build();
            ProductEntry[] productList = new ProductEntry[]{product};
            ProductQueryParams productParams = new ProductQueryParams();
            productParams.setProductList(Arrays.asList(productList));
            if (productParams.productList != null) {
                ProductQueryParams flowParams = new ProductQueryParams(productParams);
                // The product query's result goes to a CallbackTask that carries this plugin, the
                // account id and the ad event.
                this.client.queryProductDetailsAsync(flowParams, new CallbackTask(2, this, account, adEvent));
            } else {
                Checks.fail("Product list must be set to a non empty list.");
            }
        }
    }

    @Override
    public final String getName() {
        return "GOOGLE_PLAY";
    }

    @Override
    public final void restorePurchases(VipPayCallback callback) {
        if (!this.isReady()) {
            if (callback != null) {
                // When the client is not ready and there is no callback, the call does nothing.
                callback.onResult(6, "GOOGLE_PLAY", App.instance.getString(R.string.lib_plugins_swzbh));
            }
        } else {
            // A null callback, as passed from handleIntent, keeps any callback already waiting instead
            // of replacing it.
            if (callback != null) {
                this.callback = callback;
            }

            PlayBillingClient billingClient = this.client;
            TaskDispatcher dispatcher = new TaskDispatcher(17, this);
            AsyncQueryCall call = new AsyncQueryCall(billingClient, dispatcher);
            // Each query builds a new dispatcher bound to this plugin. The timeout task shares the
            // client and dispatcher with the query.
            TimeoutTask timeoutTask = new TimeoutTask(2, billingClient, dispatcher);

            // Query runs asynchronously with a 30 s timeout; if it cannot be scheduled, report the failure directly.
            Future f = PlayBillingClient.executeAsync(call, 30000L, timeoutTask, billingClient.getHandler(), billingClient.getExecutor());
            if (f == null) {
                BillingResponse result = billingClient.unavailableResult();
                billingClient.logFailure(9, result, zzie.MISSING_RESULT_FROM_EXECUTE_ASYNC);
                dispatcher.onPurchasesUpdated(result, zzbt.zzk());
            }
        }
    }

    /**
     * If no callback is stored, the result is dropped, but the clearing rule below still applies.
     */
    public final void reportResult(int result, String message) {
        PayCallback mCallback = this.callback;
        if (mCallback != null) {
            mCallback.onResult(result, "GOOGLE_PLAY", message);
        }

        // Result 5 (pending) keeps the callback for a later outcome.
        if (result != 5) {
            this.callback = null;
        }

    }

    public final boolean isReady() {
        PlayBillingClient client = this.client;
        // The cached ready flag is checked first, and checkReady is called only when that flag is
        // false.
        return client != null && (client.ready ? true : client.checkReady());
    }

    public final void onPurchasesUpdated(BillingResponse billingResult, List purchases) {
        // Response code 1 is the billing library's user-cancel code and becomes result 3. Code 0
        // processes the purchases, and any other code becomes result 2.
        if (billingResult.responseCode == 1) {
            this.reportResult(3, "cancel");
        } else {
            switch (billingResult.responseCode) {
                case 0:
                    if (purchases != null && !purchases.isEmpty()) {
                        Iterator iterator = purchases.iterator();

                        while (iterator.hasNext()) {
                            Object element = iterator.next();
                            Purchase it = (Purchase) element;
                            // A purchaseState of 4 is reported as result 5, which keeps the
                            // callback. A missing purchaseState defaults to 1, so that purchase is
                            // processed. For example, a list holding one pending and one completed
                            // purchase reports 5 once and starts one PurchaseTask.
                            if (it.c.optInt("purchaseState", 1) != 4) {
                                Task2.execute(new PurchaseTask(this, it, 0));
                            } else if (it.c.optInt("purchaseState", 1) == 4) {
                                this.reportResult(5, this.context.getString(com.garrolix.libs.android.pay.google.R.string.lib_plugins_pay_google_jyclzts));
                            }
                        }
                    } else {
                        // A successful response with a null or empty purchase list reports result
                        // 7.
                        this.reportResult(7, App.instance.getString(R.string.lib_plugins_mykhfdgm));
                    }
                    break;
                default:
                    this.reportResult(2, "faild");
            }
        }

    }

    public final void initBillingClient() {
        // Only a connectionState of 1 keeps the existing client. In any other state, a new client
        // is built and replaces it.
        PlayBillingClient existing = this.client;
        if (existing != null) {
            int state;
            // The state is read under the client's own lock, so the value matches what the client
            // last wrote.
            synchronized (existing.stateLock) {
                state = existing.connectionState;
            }
            // Already connected: nothing to do.
            if (state == 1) {
                return;
            }
        }

        Context context = this.context;
        ClientBuilder builder = new ClientBuilder(context);
        builder.pendingConfig = new PendingPurchasesConfig(9);
        builder.pendingEnabled = true;
        builder.listener = this;
        // The listener and pending config are assigned just above, so here only a null context,
        // meaning init never ran, leads to Checks.fail.
        if (context != null) {
            if (builder.listener != null) {
                if (builder.pendingConfig != null) {
                    GooglePlayPayment listener = builder.listener;
                    PendingPurchasesConfig config = builder.pendingConfig;

                    PlayBillingClient newClient;
                    if (listener != null) {
                        GooglePlayPayment purchasesListener = builder.listener;
                        // builder.isExtended() chooses between the extended client and the plain
                        // client, and both get the same config, context, listener and builder.
                        if (builder.isExtended()) {
                            newClient = new ExtendedPlayBillingClient(config, context, purchasesListener, builder);
                        } else {
                            newClient = new PlayBillingClient(config, context, purchasesListener, builder);
                        }
                    } else if (builder.isExtended()) {
                        newClient = new ExtendedPlayBillingClient(config, context, builder);
                    } else {
                        newClient = new PlayBillingClient(config, context, builder);
                    }

                    // The client is stored before startConnection, so isReady can find it and
                    // check its state while the connection is still being set up.
                    this.client = newClient;
                    newClient.startConnection(new Task5(this));
                } else {
                    Checks.fail("Pending purchases for one-time products must be supported.");
                }
            } else {
                Checks.fail("Please provide a valid listener for purchases updates.");
            }
        } else {
            Checks.fail("Please provide a valid Context.");
        }
    }
}
