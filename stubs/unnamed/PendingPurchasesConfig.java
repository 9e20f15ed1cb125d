// Stand-in for Play Billing's PendingPurchasesParams, which is not served here: which pending
// purchases the client accepts (the plug-in passes its flags).
package unnamed;

public final class PendingPurchasesConfig {
    public final int flags;

    public PendingPurchasesConfig(int flags) {
        this.flags = flags;
    }
}
