// Stand-in for the Play Billing role of BannerAdCallback (kind 4, the builder of a purchase
// flow's product: the ProductDetails and its offer token), which is not served here. Its other
// roles (media3, GDT) are not in the build.
package unnamed;

public final class BannerAdCallback {
    public final int kind;
    public Object payload;
    public String text;

    public BannerAdCallback(int kind, boolean flag) {
        this.kind = kind;
    }
}
