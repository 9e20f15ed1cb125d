package unnamed;

import android.app.Activity;

import com.garrolix.libs.android.common.activity.ImageViewerActivity;

/**
 * Work a screen posts to its UI thread with one number: kind picks the branch, and activity must
 * be the screen that branch casts to. Kind 2 turns the image viewer to that page.
 */
public final class DeferredActivityTask implements Runnable {

    public final Activity activity;
    public final int value;
    public final int kind;

    public DeferredActivityTask(Activity activity, int value, int kind) {
        this.activity = activity;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2: {
                ImageViewerActivity viewer = (ImageViewerActivity) activity;
                viewer.viewPager.setCurrentItem(value, false);
                // Turning to the page already shown reports no page change, so the title is set here.
                viewer.setTitle((value + 1) + "/" + viewer.imagePagerAdapter.getCount());
                return;
            }
        }
    }
}
