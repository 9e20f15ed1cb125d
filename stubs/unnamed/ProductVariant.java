// Stand-in for the Play Billing role of ProductVariant (kind 14, a purchase flow's subscription
// update params, left unset), which is not served here. Its other role (media3) is not in the
// build.
package unnamed;

public final class ProductVariant {
    public final int kind;

    public ProductVariant(int kind) {
        this.kind = kind;
    }
}
