/*
 * DownloadCallback that reports one media item's download to AdMediaMaterialLibrayActivity.
 * Progress calls show a two-decimal percentage. A failure hides progress and shows a dialog built
 * from string resources. Success hides progress, stores the received File on the MediaItem, and
 * passes the item and TextView to handleItemClick. onStart does nothing.
 */
package unnamed;

import android.widget.TextView;

import com.garrolix.libs.android.plugins.R;
import com.garrolix.libs.android.plugins.activity.AdMediaMaterialLibrayActivity;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Locale;

public final class ExportProgressCallback extends DownloadCallback {
    public final MediaItem dialogData;
    public final TextView progressText;
    public final AdMediaMaterialLibrayActivity activity;

    public ExportProgressCallback(AdMediaMaterialLibrayActivity adMediaMaterialLibrayActivity, MediaItem mediaItem, TextView textView) {
        this.activity = adMediaMaterialLibrayActivity;
        this.dialogData = mediaItem;
        this.progressText = textView;
    }

    @Override
    public final void onProgress(long current, long total) {
        // Locale.ENGLISH keeps the decimal separator a dot whatever the device locale.
        Locale locale = Locale.ENGLISH;
        double currentValue = (double) current;
        double totalValue = (double) total;
        // Converting to double first keeps the fraction: 512 of 2048 gives 25.0, shown as
        // "25.00%". A total of 0 gives NaN or Infinity rather than an exception.
        Object[] args = new Object[]{Double.valueOf((currentValue * 100.0d) / totalValue)};
        Charset charset = StringUtils.CHARSET;
        String format = String.format(locale, "%.2f%%", args);
        this.activity.showProgress(format);
    }

    @Override
    public final void onFailure(int i, Object obj, String str) {
        AdMediaMaterialLibrayActivity adMediaMaterialLibrayActivity = this.activity;
        // hideProgress() runs first on both failure and success, before any other screen update.
        adMediaMaterialLibrayActivity.hideProgress();
        // Title and button text come from the app's strings and the message from the activity's.
        // The last argument, null, is passed for the final parameter.
        adMediaMaterialLibrayActivity.showDialog(adMediaMaterialLibrayActivity.app.getString(R.string.lib_plugins_czcxcw), adMediaMaterialLibrayActivity.getString(R.string.lib_plugins_wjxzsb), adMediaMaterialLibrayActivity.app.getString(R.string.lib_common_qd), null);
    }

    @Override
    public final void onStart(long length) {
    }

    @Override
    public final void onSuccess(Object obj) {
        File file = (File) obj;
        AdMediaMaterialLibrayActivity adMediaMaterialLibrayActivity = this.activity;
        adMediaMaterialLibrayActivity.hideProgress();
        MediaItem mediaItem = this.dialogData;
        // The file is stored on the media item before both are passed to handleItemClick.
        mediaItem.localFile = file;
        // handleItemClick receives the item only after its localFile has been set.
        AdMediaMaterialLibrayActivity.handleItemClick(adMediaMaterialLibrayActivity, mediaItem, this.progressText);
    }
}
