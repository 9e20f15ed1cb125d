// Stand-in for the Google Play plug-in's processing of a bought purchase, which is not in the
// repo: a purchase counts once the store has confirmed it, and this machine has no store, so the
// payment is reported failed (code 2) with the client's reason.
package unnamed;

import com.android.billingclient.api.Purchase;

public final class PurchaseTask implements Runnable {
    public final GooglePlayPayment plugin;
    public final Purchase purchase;
    public final int kind;

    public PurchaseTask(GooglePlayPayment plugin, Purchase purchase, int kind) {
        this.plugin = plugin;
        this.purchase = purchase;
        this.kind = kind;
    }

    @Override
    public void run() {
        plugin.reportResult(2, plugin.client.unavailableResult().debugMessage);
    }
}
