/*
 * On a long press of a message row whose item type is 0, shows a two-item dialog whose choice is
 * handled by ClickAction; rows of other types are left unhandled.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertDialog;

import com.garrolix.libs.android.plugins.R;
import com.garrolix.libs.android.plugins.login.activity.UnifyPushMessageActivity;

public final class PushMessageLongClickListener implements AdapterView.OnItemLongClickListener {

    public final UnifyPushMessageActivity activity;

    public PushMessageLongClickListener(UnifyPushMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onItemLongClick(AdapterView adapterView, View view, int position, long id) {
        final var activity = this.activity;
        var item = (MessageRecordHolder) activity.messageAdapter.getItem(position);
        if (item.itemType == 0) {
            AlertDialog.Builder create = new AlertDialog.Builder(activity);
            var firstItem = activity.getString(R.string.lib_plugins_sc);
            var secondItem = activity.getString(R.string.lib_common_qx);
            // ClickAction gets the activity, the pressed item and kind 6, and the dialog calls it
            // with the index of the chosen label.
            create.setItems(new CharSequence[]{firstItem, secondItem},
                    new ClickAction(activity, item, 6));
            create.create().show();
            // Returning true tells the AdapterView the long click was consumed; false leaves it to
            // default handling.
            return true;
        }
        return false;
    }


}
