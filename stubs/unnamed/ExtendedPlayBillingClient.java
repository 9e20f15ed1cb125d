// Stand-in for Play Billing's client with its extra billing programs, which is not served here:
// nothing asks for them (ClientBuilder.isExtended), so it answers as PlayBillingClient does.
package unnamed;

import android.content.Context;

public final class ExtendedPlayBillingClient extends PlayBillingClient {

    public ExtendedPlayBillingClient(PendingPurchasesConfig config, Context context, GooglePlayPayment listener, ClientBuilder builder) {
        super(config, context, listener, builder);
    }

    public ExtendedPlayBillingClient(PendingPurchasesConfig config, Context context, ClientBuilder builder) {
        super(config, context, builder);
    }
}
