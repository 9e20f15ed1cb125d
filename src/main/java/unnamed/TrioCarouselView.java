/*
 * Sets up a TripleSectionView around a Logger4 data object. initData creates the object and passes
 * it to setData. initAttributes shows the first section and hides the third.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

public final class TrioCarouselView extends TripleSectionView {
    public Logger4 carouselData;

    public TrioCarouselView(Context context) {
        super(context);
    }

    @Override
    public final void initAttributes(Context context, AttributeSet attributeSet) {
        super.initAttributes(context, attributeSet);
        // Dereferences carouselData, so initData must run before this; a null field throws
        // NullPointerException here.
        this.carouselData.getClass();
        setFirstVisible(true);
        this.carouselData.getClass();
        setThirdVisible(false);
    }

    @Override
    public final void initData(Context context) {
        super.initData(context);
        Logger4 data = new Logger4(2);
        this.carouselData = data;
        setData(data);
    }
}
