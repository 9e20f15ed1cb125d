/*
 * Applies a card's padding settings to its rounded background drawable and turns them into shadow
 * padding on the card. setRadius copies the padding value and the card's compat-padding and
 * corner-overlap flags into the background. It rebuilds the bounds only when one of them changed,
 * then always recomputes padding through updatePadding.
 */
package unnamed;

public final class CardViewHelper implements CardViewBehavior {
    @Override // unnamed.CardViewBehavior
    public final void setRadius(CardDelegate delegate, float padding) {
        RoundedBackground background = (RoundedBackground) ((TaggedHolder) delegate).value;
        boolean useCompatPadding = ((CardLayout) ((TaggedHolder) delegate).extra).getUseCompatPadding();
        boolean preventCornerOverlap = ((CardLayout) ((TaggedHolder) delegate).extra).getPreventCornerOverlap();
        // Bounds are rebuilt and the drawable invalidated only on a real change, so a repeated
        // call with the same values does no drawing work.
        if (padding != background.padding || background.compatPadding != useCompatPadding || background.preventOverlap != preventCornerOverlap) {
            background.padding = padding;
            background.compatPadding = useCompatPadding;
            background.preventOverlap = preventCornerOverlap;
            background.updateBounds(null);
            background.invalidateSelf();
        }
        // Runs even when nothing changed, so the card's padding still follows its current flags.
        updatePadding(delegate);
    }

    @Override // unnamed.CardViewBehavior
    public final void updatePadding(CardDelegate delegate) {
        int horizontal;
        int vertical;
        // Without compat padding the card reserves no room for the shadow and all four sides get
        // 0.
        if (!((CardLayout) ((TaggedHolder) delegate).extra).getUseCompatPadding()) {
            ((TaggedHolder) delegate).setShadowPadding(0, 0, 0, 0);
            return;
        }
        TaggedHolder cardViewDelegate = (TaggedHolder) delegate;
        RoundedBackground background = (RoundedBackground) cardViewDelegate.value;
        float padding = background.padding;
        float radius = background.radius;
        CardLayout cardView = (CardLayout) cardViewDelegate.extra;
        if (cardView.getPreventCornerOverlap()) {
            // With overlap prevention the inset also covers part of the corner: (1 -
            // CORNER_FACTOR) * radius is added before rounding up. Without it, padding 3 gives
            // horizontal 3.
            horizontal = (int) Math.ceil((float) (((1.0d - ShadowMath.CORNER_FACTOR) * radius) + padding));
        } else {
            horizontal = (int) Math.ceil(padding);
        }
        if (cardView.getPreventCornerOverlap()) {
            // Vertical insets use 1.5 times the padding; without overlap prevention, padding 3
            // gives ceil(4.5) = 5.
            vertical = (int) Math.ceil((float) (((1.0d - ShadowMath.CORNER_FACTOR) * radius) + (padding * 1.5f)));
        } else {
            vertical = (int) Math.ceil(padding * 1.5f);
        }
        cardViewDelegate.setShadowPadding(horizontal, vertical, horizontal, vertical);
    }
}
