/*
 * Runnable that decodes the image at path with the given options, passes it to the share flow
 * chosen by request.type, and then releases its ImageLoader token. Type 0 saves the bitmap as a
 * JPEG in the cache directory and shares that file path as a Uri. Any other type shares the bitmap
 * itself. Both branches hide the progress indicator and post a ShareAction to the UI thread.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;

public final class ShareCoverTask implements Runnable {
    public final String path;
    public final ItemSpacingDecoration decodeOptions;
    public final ShareRequest request;
    public final long token;

    public ShareCoverTask(final String path, final ItemSpacingDecoration decodeOptions, final ShareRequest request, final long token) {
        this.path = path;
        this.decodeOptions = decodeOptions;
        this.request = request;
        this.token = token;
    }

    @Override
    public final void run() {
        Bitmap qrcodeBmp = ImageLoader.loadBitmap(this.path, this.decodeOptions, true);
        final ShareRequest request = this.request;
        switch (request.type) {
            case 0: {
                final ShareHelper helper = request.owner;
                final String title = request.title;
                final String shareId = request.shareId;
                final ShareActivity context = helper.activity;
                // The file name is fixed, so each cover share overwrites the previous cover.
                final File file = new File(context.getCacheDir().getAbsolutePath() + "/tmp_share_cover.jpg");
                // The file is reset before saving, so the JPEG is written to a fresh file.
                FileUtils.resetFile(file);
                BitmapUtils.save(qrcodeBmp, file.getAbsolutePath(), Bitmap.CompressFormat.JPEG);
                // Uri.parse on a bare absolute path gives a Uri with no scheme.
                final Uri image = Uri.parse(file.getAbsolutePath());
                context.hideProgress();
                // Action code 2 carries the file Uri, and code 3 in the other branch carries the
                // bitmap.
                context.runOnUiThread(new ShareAction(helper, title, shareId, image, 2));
                break;
            }
            default: {
                final ShareHelper helper = request.owner;
                final String title = request.title;
                final String shareId = request.shareId;
                final ShareActivity context = helper.activity;
                context.hideProgress();
                context.runOnUiThread(new ShareAction(helper, title, shareId, qrcodeBmp, 3));
                break;
            }
        }
        // Runs after either branch completes; an exception thrown earlier in run skips this
        // release.
        ImageLoader.release(this.token);
    }
}
