package unnamed;

import android.content.DialogInterface;

import com.obvonor.tools.ISApp;
import com.obvonor.tools.activity.ISWelcomeActivity;

import java.io.File;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

/**
 * One listener for several dialogs: type picks the branch, and target and payload are cast to
 * whatever that branch expects. A mismatched pair fails with ClassCastException only when the
 * button is clicked.
 */
public final class ClickAction implements DialogInterface.OnClickListener {
    // Selects which dialog action onClick runs
    public final int type;
    public final ActivityHost target;
    public final Object payload;

    /**
     * Types 0 to 5 have their own branches. Any other value falls to the push-message delete
     * branch, which casts target to UnifyPushMessageActivity.
     */
    public ClickAction(ActivityHost target, Object payload, int type) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int action = this.type;
        Object payload = this.payload;
        ActivityHost host = this.target;
        switch (action) {
            case 1: {
                ISWelcomeActivity activity = (ISWelcomeActivity) host;
                String str = (String) payload;
                activity.handleSelection(str);
                return;
            }
        }
    }
}
