// Stand-in for Play Billing's purchases listener, which is not served here: hears the purchases
// the store holds (a list of com.android.billingclient.api.Purchase).
package unnamed;

import java.util.List;

public interface PurchasesListener {

    void onPurchasesUpdated(BillingResponse result, List purchases);
}
