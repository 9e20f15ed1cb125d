package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/**
 * Loads pictures from the web (avatars, goods icons) into image views, off the main thread; a
 * picture that can't be had leaves the view as it was.
 */
public final class ImageLoader {

    public static void load(ImageView view, String url) {
        TaskExecutor.execute(() -> {
            Bitmap bitmap = null;
            try (InputStream in = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (bitmap != null) {
                Bitmap loaded = bitmap;
                view.post(() -> view.setImageBitmap(loaded));
            }
        });
    }
}
