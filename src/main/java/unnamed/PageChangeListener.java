/*
 * Listens to the image viewer's pager and rewrites the activity's title each time a page becomes
 * selected.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.garrolix.libs.android.common.activity.ImageViewerActivity;

/**
 * Shows the image viewer's page as "n/count" in its title.
 */
public class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    public final ImageViewerActivity activity;

    public PageChangeListener(ImageViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // position is zero-based, so the first of 5 images reads 1/5; the count is read from the
        // pager adapter on each selection.
        activity.setTitle((position + 1) + "/" + activity.imagePagerAdapter.getCount());
    }
}
