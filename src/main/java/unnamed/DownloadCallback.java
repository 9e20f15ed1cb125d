package unnamed;

/**
 * Events of a download (HttpClient.downloader), on the main thread: onStart with the length,
 * onProgress as bytes arrive, then onSuccess with the file or onFailure with a code and message.
 */
public abstract class DownloadCallback {

    public void onStart(long length) {
    }

    public void onProgress(long current, long total) {
    }

    public abstract void onFailure(int code, Object result, String message);

    public abstract void onSuccess(Object result);
}
