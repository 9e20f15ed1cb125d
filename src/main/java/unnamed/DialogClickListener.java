package unnamed;

import android.content.DialogInterface;

import com.obvonor.tools.activity.ISOtherSettingActivity;

/**
 * The buttons of the settings screen's confirm dialogs for turning a switch off. Kinds: 0
 * confirms turning off personalized recommendation, 1 keeps it on; 2 confirms turning off the
 * file name timestamp, 3 keeps it on. Either way the switches are redrawn from the stored values.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final ISOtherSettingActivity activity;
    public final int kind;

    public DialogClickListener(ISOtherSettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                CacheStore.getInstance(activity).put("PREF_KEY_PERSONALIZED_RECOMMENDATION", Boolean.FALSE, true);
                break;
            case 2:
                CacheStore.getInstance(activity).put("PREF_KEY_FILE_NAME_TIMESTAMP", Boolean.FALSE, true);
                break;
            default:
                break;
        }
        activity.refreshSwitches();
    }
}
