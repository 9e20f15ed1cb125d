/*
 * Parses the stored url and opens it through DeviceUtils.openUri, with the file library activity
 * as context.
 */
package unnamed;

import android.net.Uri;

import com.garrolix.libs.android.common.activity.FileLibraryActivity;

/**
 * Opens the channel's file-import guide page (kind 1) in the browser.
 */
public final class ImportUrlAction implements Runnable {
    public final FileLibraryActivity activity;
    public final String url;
    public final int kind;

    public ImportUrlAction(FileLibraryActivity activity, String url, int kind) {
        this.activity = activity;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Uri.parse does not check the text, so a malformed url is passed on as it is.
        DeviceUtils.openUri(activity, Uri.parse(url));
    }
}
