package unnamed;

import android.app.Activity;
import android.view.View;

import com.garrolix.libs.android.common.R;
import com.garrolix.libs.android.common.activity.ImageViewerActivity;
import com.garrolix.libs.android.common.activity.WebFileServerActivity;

/**
 * A screen update run on the UI thread after a background step, by kind. Kind 2 turns the image
 * viewer to page value. Kind 5: the web file server runs on port value; its address is shown (the
 * Wi-Fi address, else this device's own).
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
        if (kind == 2) {
            ImageViewerActivity viewer = (ImageViewerActivity) activity;
            viewer.viewPager.setCurrentItem(value, false);
            // Turning to the page already shown reports no page change, so the title is set here.
            viewer.setTitle((value + 1) + "/" + viewer.imagePagerAdapter.getCount());
        } else if (kind == 5) {
            WebFileServerActivity server = (WebFileServerActivity) activity;
            String ip = server.getWifiIpAddress();
            server.urlText.setText("http://" + (ip != null ? ip : "127.0.0.1") + ":" + value);
            server.urlText.setTextColor(server.getResources().getColor(R.color.lib_common_info));
            server.tipsText.setVisibility(View.VISIBLE);
            server.retryButton.setVisibility(View.GONE);
            server.stopButton.setVisibility(View.VISIBLE);
            server.iconView.clearColorFilter();
        }
    }
}
