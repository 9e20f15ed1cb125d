package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import java.io.File;

/**
 * The share dialog of a record's file: a button for each chat app whose plug-in is set up
 * (platform one WeChat, platform two QQ) and a cancel button. ShareClickListener fills it in.
 */
public class ShareDialog extends AppCompatDialog {

    public String shareContent = null;
    public File shareFile = null;
    public View platformOneView = null;
    public View platformTwoView = null;
    public View cancelView = null;
    public boolean platformOneEnabled = false;
    public boolean platformTwoEnabled = false;
    public ShareHelper shareHelper = null;
    public BaseActivity activity = null;

    public ShareDialog(Context context) {
        super(context);
    }
}
