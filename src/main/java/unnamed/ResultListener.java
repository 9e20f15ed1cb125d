package unnamed;

import android.net.Uri;

import java.util.List;

/**
 * Takes files picked in the system's file chooser.
 */
public interface ResultListener {
    void onPickResult(List<Uri> files, boolean success);
}
