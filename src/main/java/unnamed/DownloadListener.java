/*
 * Wraps a caller's DownloadCallback for one material download and forwards start, progress and
 * success unchanged. useFallback marks the backup attempt: a failure of the first attempt asks the
 * activity to download again with true, so the caller's onFailure is called from here only for the
 * backup attempt.
 */
package unnamed;

import com.garrolix.libs.android.plugins.activity.AdMediaMaterialLibrayActivity;

/**
 * A material's download for the material library: a failure on the first url tries the backup url
 * once; everything else goes on to callback.
 */
public final class DownloadListener extends DownloadCallback {
    public final AdMediaMaterialLibrayActivity activity;
    public final DownloadCallback callback;
    public final MediaItem material;
    public final boolean useFallback;

    public DownloadListener(AdMediaMaterialLibrayActivity activity, DownloadCallback callback, MediaItem material, boolean useFallback) {
        this.activity = activity;
        this.callback = callback;
        this.material = material;
        this.useFallback = useFallback;
    }

    @Override
    public void onStart(long length) {
        callback.onStart(length);
    }

    @Override
    public void onProgress(long current, long total) {
        callback.onProgress(current, total);
    }

    @Override
    public void onFailure(int code, Object result, String message) {
        if (useFallback) {
            callback.onFailure(code, result, message);
        } else {
            // The first attempt's failure is not reported; the caller's callback is handed to
            // downloadMaterial again, now with useFallback true.
            activity.downloadMaterial(material, true, callback);
        }
    }

    @Override
    public void onSuccess(Object result) {
        callback.onSuccess(result);
    }
}
