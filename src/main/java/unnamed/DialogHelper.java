/*
 * Both public methods turn the caller's callback into the private Input type with a method
 * reference, then share one dialog. That dialog is a single-line box holding the given text: OK
 * hands over the typed text, and Cancel does nothing.
 */
package unnamed;

import android.app.Activity;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.garrolix.libs.android.common.R;

/**
 * Ready-made dialogs.
 */
public final class DialogHelper {

    /** A text box holding text; OK hands what was typed to the callback. */
    public static void showInput(Activity activity, int titleId, String text, SplashHolder callback) {
        showInput(activity, titleId, text, (Input) callback::onInput);
    }

    /** The same for the account center's redeem code. */
    public static void showInputDialog(Activity activity, int titleId, String text, ClickCallback callback) {
        showInput(activity, titleId, text, (Input) callback::onInput);
    }

    private interface Input {
        void onInput(String text);
    }

    private static void showInput(Activity activity, int titleId, String text, Input callback) {
        EditText input = new EditText(activity);
        input.setSingleLine(true);
        input.setText(text);
        // All the text is selected, so typing replaces it at once.
        input.selectAll();
        // The text is read when OK is pressed and is passed on untrimmed.
        new AlertDialog.Builder(activity).setTitle(titleId).setView(input)
                .setPositiveButton(R.string.lib_common_qd, (dialog, which) -> callback.onInput(input.getText().toString()))
                .setNegativeButton(R.string.lib_common_qx, null)
                .show();
    }
}
