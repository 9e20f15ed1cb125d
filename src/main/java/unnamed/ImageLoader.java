package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Loads a picture from the net into an image view, off the UI thread; a picture that does not
 * load leaves the view as it is.
 */
public final class ImageLoader {

    public static void load(ImageView view, String url) {
        load(url, view, null);
    }

    /**
     * spacing, when given, is the room kept around the picture.
     */
    public static void load(String url, ImageView view, ItemSpacingDecoration spacing) {
        if (spacing != null) {
            view.setPadding(spacing.width, spacing.height, spacing.width, spacing.height);
        }
        TaskExecutor.execute(() -> {
            try (Response response = HttpClient.DEFAULT.okHttpClient.newCall(new Request.Builder().url(url).build()).execute()) {
                Bitmap bitmap = response.body() == null ? null : BitmapFactory.decodeStream(response.body().byteStream());
                if (bitmap != null) {
                    view.post(() -> view.setImageBitmap(bitmap));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
}
