/*
 * Dialog click handler that turns a Google Play services error code into a resolution request
 * passed to the caller's callback.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.IntentSender;

import com.google.android.gms.common.GoogleApiAvailability;

public final class GooglePlayErrorClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final GoogleApiAvailability apiAvailability;
    public final int errorCode;
    public final ResolutionCallback resolutionCallback;

    public GooglePlayErrorClickListener(GoogleApiAvailability googleApiAvailability, Activity activity, int errorCode, ResolutionCallback resolutionCallback) {
        this.apiAvailability = googleApiAvailability;
        this.activity = activity;
        this.errorCode = errorCode;
        this.resolutionCallback = resolutionCallback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The dialog closes on every click, whichever button was pressed, even when no resolution
        // exists.
        dialogInterface.dismiss();
        PendingIntent errorResolutionPendingIntent = this.apiAvailability.getErrorResolutionPendingIntent(this.activity, this.errorCode, 0);
        // A null PendingIntent means the error has no resolution, and the callback is then not
        // called; otherwise its IntentSender is wrapped with null and zeros for the remaining
        // request arguments.
        if (errorResolutionPendingIntent != null) {
            IntentSender intentSender = errorResolutionPendingIntent.getIntentSender();
            intentSender.getClass();
            IntentSenderRequest intentSenderRequest = new IntentSenderRequest(intentSender, null, 0, 0);
            this.resolutionCallback.onResolution(intentSenderRequest);
        }
    }
}
