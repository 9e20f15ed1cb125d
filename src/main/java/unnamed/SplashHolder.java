package unnamed;

import com.garrolix.libs.android.plugins.activity.AdComplaintActivity;

import java.util.ArrayList;
import java.util.TreeSet;

/**
 * One step of a chain of uploads, by kind. Kind 1, the complaint's screenshots: an uploaded file's
 * address joins finished and the next file goes up (AdComplaintActivity.uploadImages); a failed
 * one ends the chain with a failure to callback.
 */
public final class SplashHolder implements CompletionCallback {
    public final AdComplaintActivity activity;
    public final ArrayList finished;
    public final TreeSet remain;
    public final CallbackTask callback;
    public final int kind;

    public SplashHolder(AdComplaintActivity activity, ArrayList finished, TreeSet remain, CallbackTask callback, int kind) {
        this.activity = activity;
        this.finished = finished;
        this.remain = remain;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onCompleted(Object result, boolean success) {
        if (!success) {
            callback.onCompleted(null, false);
            return;
        }
        finished.add(result);
        activity.uploadImages(remain, finished, callback);
    }
}
