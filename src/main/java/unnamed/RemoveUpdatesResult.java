/*
 * API call that passes a request code and PendingIntent to the location client's zzq and then
 * reports success.
 */
package unnamed;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.location.zzaz;

public final class RemoveUpdatesResult extends ApiTask {
    public final long requestCode;
    public final PendingIntent pendingIntent;

    public RemoveUpdatesResult(GoogleApiClient googleApiClient, long j, PendingIntent pendingIntent) {
        super(googleApiClient);
        this.requestCode = j;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) {
        ((zzaz) anyClient).zzq(this.requestCode, this.pendingIntent);
        // Success is set only after zzq returns; a thrown exception, or a client that is not a
        // zzaz, skips it.
        setResult(Status.RESULT_SUCCESS);
    }
}
