package unnamed;

import android.app.Activity;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * A thin line between the rows of a vertical list.
 */
public class DividerDecoration extends DividerItemDecoration {

    public DividerDecoration(Activity activity) {
        super(activity, VERTICAL);
    }
}
