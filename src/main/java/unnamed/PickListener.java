/*
 * Chains the downloads: each success stores the file on its MediaItem and starts a new listener
 * for the next index, so only one download runs at a time.
 */
package unnamed;

import com.garrolix.libs.android.plugins.activity.AdMediaMaterialLibrayActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * Downloads the material library's picks one after the other, from index on; when the last is
 * there, callback gets the list.
 */
public final class PickListener extends DownloadCallback {
    public final AdMediaMaterialLibrayActivity activity;
    public final int index;
    public final ArrayList picks;
    public final PickCallback callback;

    public PickListener(AdMediaMaterialLibrayActivity activity, int index, ArrayList picks, PickCallback callback) {
        this.activity = activity;
        this.index = index;
        this.picks = picks;
        this.callback = callback;
    }

    @Override
    public void onFailure(int code, Object result, String message) {
        // One failure ends the chain; later picks are not fetched, and the callback gets the
        // failure.
        callback.onFailure(code, result, message);
    }

    @Override
    public void onSuccess(Object result) {
        ((MediaItem) picks.get(index)).localFile = (File) result;
        // With 3 picks, indexes 0 and 1 start the next download; index 2 hands the whole list to
        // the callback.
        if (index + 1 < picks.size()) {
            activity.downloadMaterial((MediaItem) picks.get(index + 1), false, new PickListener(activity, index + 1, picks, callback));
        } else {
            callback.onSuccess(picks);
        }
    }
}
