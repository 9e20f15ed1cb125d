package unnamed;

import android.content.Intent;

/**
 * Takes the activity results a file library screen does not handle itself; the base ignores them.
 */
public class ResultHandler {

    public void onResult(int requestCode, int resultCode, Intent data) {
    }
}
