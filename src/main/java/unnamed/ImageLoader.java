package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Loads pictures for the list screens in the background, decoded down to the size asked, and sets
 * them on the view unless the view was given another picture meanwhile.
 */
public final class ImageLoader {

    /** Ids of thumbnail requests; only a view's latest request may fill it. */
    public static final AtomicInteger requestIds = new AtomicInteger(1);
    public static final ConcurrentHashMap<Long, Integer> latestRequests = new ConcurrentHashMap<>();

    /** Runs a thumbnail task in the background as the latest request of the view keyed by key. */
    public static void schedule(int requestId, long key, Runnable task) {
        latestRequests.put(key, requestId);
        TaskExecutor.execute(task);
    }

    public static boolean isLatest(long key, int requestId) {
        Integer latest = latestRequests.get(key);
        return latest != null && latest == requestId;
    }

    public static void load(ImageView view, String url) {
        load(url, view, null);
    }

    /**
     * path is a local file, or an http(s) url that is fetched first.
     */
    public static void load(String path, ImageView view, ItemSpacingDecoration size) {
        if (path != null && path.toLowerCase().startsWith("http")) {
            view.setTag(path);
            TaskExecutor.execute(() -> {
                try (Response response = HttpClient.DEFAULT.okHttpClient.newCall(new Request.Builder().url(path).build()).execute()) {
                    File file = File.createTempFile("img", ".tmp", view.getContext().getCacheDir());
                    Bitmap bitmap;
                    try {
                        try (InputStream in = response.body().byteStream(); java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
                            FileUtils.copyStream(in, out);
                        }
                        bitmap = decode(view.getContext(), Uri.fromFile(file), size == null ? 0 : size.width, size == null ? 0 : size.height);
                    } finally {
                        file.delete();
                    }
                    view.post(() -> {
                        if (bitmap != null && path.equals(view.getTag())) {
                            view.setImageBitmap(bitmap);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            return;
        }
        load(view.getContext(), path == null ? null : Uri.fromFile(new File(path)), view, size);
    }

    public static void load(AppContext app, Uri uri, ImageView view, ItemSpacingDecoration size) {
        load((Context) app, uri, view, size);
    }

    public static void load(Context context, Uri uri, ImageView view, ItemSpacingDecoration size) {
        view.setTag(uri);
        if (uri == null) {
            return;
        }
        Context app = context.getApplicationContext();
        TaskExecutor.execute(() -> {
            Bitmap bitmap = decode(app, uri, size == null ? 0 : size.width, size == null ? 0 : size.height);
            view.post(() -> {
                if (uri.equals(view.getTag())) {
                    view.setImageBitmap(bitmap);
                }
            });
        });
    }

    /** The picture, scaled down by a power of two while it stays at least width x height; null if unreadable. */
    public static Bitmap decode(Context context, Uri uri, int width, int height) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            options.inSampleSize = 1;
            while (width > 0 && height > 0 && options.outWidth / (options.inSampleSize * 2) >= width
                    && options.outHeight / (options.inSampleSize * 2) >= height) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (Exception e) {
            return null;
        }
    }

    /** The picture's width and height (0 when unreadable). */
    public static ItemSpacingDecoration readSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        if (path != null) {
            try (InputStream in = new FileInputStream(path)) {
                BitmapFactory.decodeStream(in, null, options);
            } catch (Exception e) {
                // unreadable: no size
            }
        }
        return new ItemSpacingDecoration(Math.max(options.outWidth, 0), Math.max(options.outHeight, 0), 2);
    }
}
