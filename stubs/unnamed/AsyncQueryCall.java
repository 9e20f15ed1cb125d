// Stand-in for Play Billing's purchases query (the work of queryPurchasesAsync), which is not
// served here: there is no store to hold purchases, so the listener hears "billing unavailable"
// with none.
package unnamed;

import com.google.android.gms.internal.play_billing.zzbt;

import java.util.concurrent.Callable;

public final class AsyncQueryCall implements Callable {
    public final PlayBillingClient client;
    public final PurchasesListener listener;

    public AsyncQueryCall(PlayBillingClient client, PurchasesListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public Object call() {
        listener.onPurchasesUpdated(client.unavailableResult(), zzbt.zzk());
        return null;
    }
}
