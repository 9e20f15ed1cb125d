// Stand-in for the maker's text reader library (not in the repo): opens a text file in the given reader screen.
package com.garrolix.libs.android.txtreader.ui;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens a text file in the text reader screen given (AdXgmTxtViewerActivity or a subclass).
 */
public final class XgmTxtViewerActivityProxy {

    public static void openTxtFile(Activity activity, String path, String title, Class<? extends Activity> readerClass) {
        Intent intent = new Intent(activity, readerClass);
        intent.putExtra("FILE_PATH", path);
        intent.putExtra("TITLE", title);
        activity.startActivity(intent);
    }
}
