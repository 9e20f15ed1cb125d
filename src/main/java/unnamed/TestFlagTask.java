/*
 * Measurement task that calls getTestFlag on client.i with the flag and value, and calls the
 * flag's zzd with null in onFinish.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzbz;
import com.google.android.gms.internal.measurement.zzee;

public final class TestFlagTask extends MeasurementTask {
    public final int flagValue;
    public final zzee client;
    public final zzbz flag;

    public TestFlagTask(zzee zzee, zzbz zzbz, int i) {
        super(zzee, true);
        this.client = zzee;
        this.flag = zzbz;
        this.flagValue = i;
    }

    @Override
    public final void doAction() {
        // checkNotNull throws NullPointerException if client.i is null, before getTestFlag runs.
        Preconditions.checkNotNull(this.client.i).getTestFlag(this.flag, this.flagValue);
    }

    @Override
    public final void onFinish() {
        this.flag.zzd(null);
    }
}
