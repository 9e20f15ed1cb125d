package unnamed;

import com.garrolix.libs.android.plugins.login.activity.UnifyScoreListActivity;
import com.garrolix.libs.android.plugins.login.activity.UnifyScoreMallActivity;

import java.util.ArrayList;

/**
 * Puts new rows on a list screen, on the UI thread, by kind. Kind 7, the points list: rows are
 * the loaded records with their ad and "more" rows. Kind 8, the score mall: rows are its goods.
 */
public final class UiUpdateTask implements Runnable {
    public final int kind;
    public final Object activity;
    public final ArrayList rows;

    public UiUpdateTask(int kind, Object activity, ArrayList rows) {
        this.kind = kind;
        this.activity = activity;
        this.rows = rows;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7: {
                UnifyScoreListActivity screen = (UnifyScoreListActivity) activity;
                screen.adapter.items = rows;
                screen.adapter.notifyDataSetChanged();
                return;
            }
            case 8: {
                UnifyScoreMallActivity screen = (UnifyScoreMallActivity) activity;
                screen.adapter.items = rows;
                screen.adapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
