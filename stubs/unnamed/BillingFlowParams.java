// Stand-in for Play Billing's BillingFlowParams, which is not served here: what a purchase flow
// buys and for whom.
package unnamed;

import java.util.List;

public final class BillingFlowParams {
    /** Whether the product names its package. */
    public boolean a;
    /** The obfuscated account and profile ids. */
    public String b;
    public String c;
    /** The subscription update (ProductVariant kind 14). */
    public ProductVariant d;
    /** The products (ProductDetailsParams). */
    public List e;
    public List f;
}
