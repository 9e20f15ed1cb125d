package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A screen that reloads its list when pulled down.
 */
public interface RefreshCallback extends SwipeRefreshLayout.OnRefreshListener {
}
