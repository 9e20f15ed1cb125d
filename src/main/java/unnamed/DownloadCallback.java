package unnamed;

/**
 * What a download reports: the length at its start, its progress, then the saved file
 * (onSuccess) or a failure code with a message. DownloadUtils calls it from the download's
 * thread.
 */
public abstract class DownloadCallback {

    public abstract void onStart(long length);

    public abstract void onProgress(long current, long total);

    public abstract void onFailure(int code, Object result, String message);

    public abstract void onSuccess(Object result);
}
