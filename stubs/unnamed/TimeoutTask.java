// Stand-in for Play Billing's timeout of an async request, which is not served here: the listener
// hears that the store did not answer in time, with no purchases.
package unnamed;

import com.google.android.gms.internal.play_billing.zzbt;

public final class TimeoutTask implements Runnable {
    public static final int SERVICE_TIMEOUT = -3;

    public final int kind;
    public final PlayBillingClient client;
    public final PurchasesListener listener;

    public TimeoutTask(int kind, PlayBillingClient client, PurchasesListener listener) {
        this.kind = kind;
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onPurchasesUpdated(new BillingResponse(SERVICE_TIMEOUT, "Timeout"), zzbt.zzk());
    }
}
