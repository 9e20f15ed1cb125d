/*
 * Declares finish() and getIntent(), matching the same-named Activity methods.
 */
package unnamed;

import android.content.Intent;

public interface IntentHost {
    void finish();

    Intent getIntent();
}
