/*
 * Turns the file chooser's result Intent into a list of Uris for the listener. It drops results
 * for other requests, and all results when no listener is set.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

/**
 * Hands the result of the system file chooser (request REQUEST_PICK) to its listener.
 */
public final class ActivityResultDispatcher {
    public static final int REQUEST_PICK = 1101;

    public ResultListener listener = null;

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PICK || listener == null) {
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        // A multi-select result comes in ClipData, and a single pick comes only as getData. On
        // cancel the listener still gets an empty list and false.
        if (resultCode == Activity.RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        listener.onPickResult(uris, resultCode == Activity.RESULT_OK);
    }
}
