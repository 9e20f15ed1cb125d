package unnamed;

import com.github.gzuliyujiang.wheelpicker.contract.AddressReceiver;
import com.google.android.gms.internal.play_billing.zzc;

import java.util.List;

// Shared Runnable; the task performed by run() is selected by kind. In the build it keeps the
// region list hand-over (kind 4) and the Play Billing purchases update (kind 23); the other kinds
// stand in aside/.
public final class DispatchRunnable implements Runnable {
    public final int kind;

    public Object target;
    public final Object arg;

    /**
     * Note the order: arg comes before target here, unlike the four-argument constructor.
     */
    public DispatchRunnable(int kind, Object arg, Object target) {
        this.kind = kind;
        this.arg = arg;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {

            case 4:
                ((AddressReceiver) ((BackgroundTask)this.arg).third).onAddressReceived((List) this.target);
                return;

            case 23: {
                PlayBillingClient billingRequest = (PlayBillingClient) this.target;
                BillingResponse billingResult = (BillingResponse)this.arg;
                // Without a listener the update is logged and dropped. The purchase list is always
                // passed as null.
                if (((GooglePlayPayment)billingRequest.broadcastManager.listener) != null) {
                    ((GooglePlayPayment)billingRequest.broadcastManager.listener).onPurchasesUpdated(billingResult, null);
                } else {
                    zzc.zzn("BillingClient", "No valid listener is set in BroadcastManager");
                }

                return;
            }
        }
    }
}
