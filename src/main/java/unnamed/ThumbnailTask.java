/*
 * Runs off the main thread and reads the file's metadata with MediaMetadataRetriever, writing the
 * results straight into the shared FileItem (durationMs, width and height for video,
 * thumbnailPath). The retriever is released in every case, and hasThumbnail is set whether or not
 * a picture was found. The row is then redrawn on the UI thread, but only while the key/requestId
 * pair is still the latest and the position still exists.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Looks up a video's (kind 0) or an audio file's (kind 1) picture, size and length in the
 * background, keeps the picture in the cache dir, and redraws the row if it still shows the file.
 */
public final class ThumbnailTask implements Runnable {
    public final FileLibraryBinder binder;
    public final FileItem file;
    public final BaseListAdapter.ViewHolder holder;
    public final int position;
    /**
     * Together with requestId, this is checked with ImageLoader.isLatest before redrawing, so a
     * stale lookup does not repaint a row now bound to another request.
     */
    public final long key;
    public final int requestId;
    public final int kind;

    public ThumbnailTask(FileLibraryBinder binder, FileItem file, BaseListAdapter.ViewHolder holder, int position,
                         long key, int requestId, int kind) {
        this.binder = binder;
        this.file = file;
        this.holder = holder;
        this.position = position;
        this.key = key;
        this.requestId = requestId;
        this.kind = kind;
    }

    @Override
    public void run() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.file.getAbsolutePath());
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // A missing duration leaves durationMs as it was.
            if (duration != null) {
                file.durationMs = Long.parseLong(duration);
            }
            Bitmap picture;
            if (kind == 0) {
                String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                // A missing dimension becomes 0.
                file.width = width == null ? 0 : Integer.parseInt(width);
                file.height = height == null ? 0 : Integer.parseInt(height);
                picture = retriever.getFrameAtTime();
            } else {
                byte[] art = retriever.getEmbeddedPicture();
                picture = art == null ? null : BitmapFactory.decodeByteArray(art, 0, art.length);
            }
            if (picture != null) {
                // The file name comes from the path's hashCode, so the same path always maps to
                // the same thumbnail file and a later run overwrites it.
                File thumb = new File(binder.activity.getCacheDir(), "thumbs/" + file.file.getAbsolutePath().hashCode() + ".jpg");
                thumb.getParentFile().mkdirs();
                try (FileOutputStream out = new FileOutputStream(thumb)) {
                    picture.compress(Bitmap.CompressFormat.JPEG, 80, out);
                }
                file.thumbnailPath = thumb.getAbsolutePath();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        // This is set after the try, so lookups that threw or found no picture are marked too.
        file.hasThumbnail = true;
        binder.activity.runOnUi(() -> {
            // The list may have shrunk since the task was queued, so the position is checked
            // against the current item count.
            if (ImageLoader.isLatest(key, requestId) && position < binder.getItemCount()) {
                binder.notifyItemChanged(position);
            }
        });
    }
}
