// Stand-in for the Google Play plug-in's connection listener (Play Billing's
// BillingClientStateListener), which is not in the repo: it logs how setting up the connection
// ended; the plug-in asks its client whether it is ready each time it pays or restores.
package unnamed;

public final class Task5 {
    public final GooglePlayPayment plugin;

    public Task5(GooglePlayPayment plugin) {
        this.plugin = plugin;
    }

    public void onBillingSetupFinished(BillingResponse result) {
        GooglePlayPayment.log.debug("billing setup finished: " + result.responseCode + " " + result.debugMessage);
    }
}
