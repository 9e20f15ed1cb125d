package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

/**
 * The plug-in library's result handler: picks files for a web page's file input through the
 * system's document picker and hands the picked Uris to listener.
 */
public class FileChooserHelper extends ResultHandler {

    public static final int REQUEST_CODE = 3101;

    public FileChooserCallback listener = null;

    /** max 1 picks one file, any other value several. */
    public void pickFiles(Activity activity, int max) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, max != 1);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /** True when the result was the picker's own; listener then hears of it, picked or not. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE) {
            return false;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && data != null) {
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    uris.add(clipData.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        if (listener != null) {
            listener.onFilesSelected(uris, !uris.isEmpty());
        }
        return true;
    }
}
