// Stand-in for Play Billing's BroadcastManager, which is not served here: it holds the listener
// that hears of purchases.
package unnamed;

public final class BroadcastManager {
    public final GooglePlayPayment listener;

    public BroadcastManager(GooglePlayPayment listener) {
        this.listener = listener;
    }
}
