// Stand-in for Play Billing's client builder (BillingClient.Builder), which is not served here:
// the values the Google Play plug-in sets before it builds its client.
package unnamed;

import android.content.Context;

public final class ClientBuilder {
    public final Context context;
    public PendingPurchasesConfig pendingConfig;
    public boolean pendingEnabled;
    public GooglePlayPayment listener;

    public ClientBuilder(Context context) {
        this.context = context;
    }

    /** Whether an extra billing program was asked for; the plug-in asks for none. */
    public boolean isExtended() {
        return false;
    }
}
