// Stand-in for Play Billing's client (BillingClient), which is not served here. There is no Play
// Store on this machine, so the connection never comes up and every request is answered "billing
// unavailable": nothing is ever bought.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.internal.play_billing.zzbt;
import com.google.android.gms.internal.play_billing.zzie;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class PlayBillingClient {
    public static final int BILLING_UNAVAILABLE = 3;

    /** Guards connectionState: 0 not connected, 1 connected. */
    public final Object stateLock = new Object();
    public int connectionState = 0;
    /** Set once the connection is seen to be up. */
    public boolean ready = false;

    /** Holds the plug-in that hears of purchases (DispatchRunnable 23). */
    public final BroadcastManager broadcastManager;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public PlayBillingClient(PendingPurchasesConfig config, Context context, GooglePlayPayment listener, ClientBuilder builder) {
        this.broadcastManager = new BroadcastManager(listener);
    }

    public PlayBillingClient(PendingPurchasesConfig config, Context context, ClientBuilder builder) {
        this(config, context, null, builder);
    }

    /** The store's billing service is not here: the listener hears so and the client stays unconnected. */
    public void startConnection(Task5 listener) {
        synchronized (stateLock) {
            connectionState = 0;
        }
        listener.onBillingSetupFinished(unavailableResult());
    }

    public boolean checkReady() {
        synchronized (stateLock) {
            ready = connectionState == 1;
        }
        return ready;
    }

    /** No store to describe the products: the listener gets none, billing unavailable. */
    public void queryProductDetailsAsync(ProductQueryParams params, ProductDetailsResponseListener listener) {
        listener.onResponse(unavailableResult(), new TaggedHolder(0, null, zzbt.zzk()));
    }

    /**
     * Launches the store's purchase screen (launchBillingFlow). There is none: the result says so,
     * and the plug-in hears it as a purchases update on the main thread.
     */
    public BillingResponse b(Activity activity, BillingFlowParams params) {
        BillingResponse result = unavailableResult();
        handler.post(new DispatchRunnable(23, result, this));
        return result;
    }

    /**
     * Runs the call on the executor; if it has not finished after timeoutMs, it is cancelled and
     * onTimeout runs on the handler. Null when the executor takes no more work.
     */
    public static Future executeAsync(Callable call, long timeoutMs, Runnable onTimeout, Handler handler, ExecutorService executor) {
        Future future;
        try {
            future = executor.submit(call);
        } catch (RuntimeException e) {
            return null;
        }
        handler.postDelayed(() -> {
            if (!future.isDone()) {
                future.cancel(true);
                onTimeout.run();
            }
        }, timeoutMs);
        return future;
    }

    public Handler getHandler() {
        return handler;
    }

    public ExecutorService getExecutor() {
        return executor;
    }

    public BillingResponse unavailableResult() {
        return new BillingResponse(BILLING_UNAVAILABLE, "Google Play billing is not available on this device");
    }

    public void logFailure(int kind, BillingResponse result, zzie reason) {
        Log.w("BillingClient", kind + " " + reason + ": " + result.responseCode + " " + result.debugMessage);
    }
}
