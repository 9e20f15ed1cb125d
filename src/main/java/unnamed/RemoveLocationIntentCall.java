/*
 * Location API call that hands its PendingIntent to the client's zzt method and then reports
 * success.
 */
package unnamed;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.location.zzaz;

public final class RemoveLocationIntentCall extends LocationApiCall {
    public final PendingIntent pendingIntent;

    public RemoveLocationIntentCall(GoogleApiClient googleApiClient, final PendingIntent intent) {
        super(googleApiClient);
        pendingIntent = intent;
    }

    /**
     * Success is reported whenever zzt returns; an exception thrown by zzt skips setResult.
     */
    @Override
    public final void execute(Api.AnyClient client) {
        ((zzaz) client).zzt(pendingIntent);
        setResult(Status.RESULT_SUCCESS);
    }
}
