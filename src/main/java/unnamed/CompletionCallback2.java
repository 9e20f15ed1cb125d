package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.File;
import java.util.List;

/**
 * A list screen of the common library: reloads when pulled down, and may take files chosen
 * elsewhere (onComplete) or be told the choice was cancelled.
 */
public interface CompletionCallback2 extends SwipeRefreshLayout.OnRefreshListener {
    default void onComplete(List<File> files, boolean respondTask) {
    }

    default void onCancel() {
    }
}
