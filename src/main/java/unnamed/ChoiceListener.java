/*
 * Runs the action at the tapped item's index after closing the dialog; the actions must line up
 * one per dialog entry, or get throws.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.List;

/**
 * A choice dialog's item listener: item i runs action i.
 */
public final class ChoiceListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final List<Runnable> actions;

    public ChoiceListener(int kind, List<Runnable> actions) {
        this.kind = kind;
        this.actions = actions;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        actions.get(which).run();
    }
}
