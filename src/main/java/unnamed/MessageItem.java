package unnamed;

import android.app.Activity;
import android.widget.Toast;

/**
 * A message posted to the UI thread as a toast (kind 0). The title is the icon of the common
 * library's icon toast; the plain toast here shows the message for the given duration.
 */
public final class MessageItem implements Runnable {

    public final Activity activity;
    public final String title;
    public final String message;
    public final int duration;
    public final int kind;

    public MessageItem(Activity activity, String title, String message, int duration, int kind) {
        this.activity = activity;
        this.title = title;
        this.message = message;
        this.duration = duration;
        this.kind = kind;
    }

    @Override
    public void run() {
        Toast.makeText(activity, message, duration).show();
    }
}
