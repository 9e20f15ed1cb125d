/*
 * A measurement task that, when run, registers (mode 0) or unregisters (any other mode) one event
 * listener on the service's i member.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzee;

public final class MeasurementListenerTask extends MeasurementTask {
    public final int mode;
    public final zzee service;
    public final EventListenerStub listener;

    public MeasurementListenerTask(zzee zzee1, EventListenerStub eventListener, int i) {
        super(zzee1, true);
        this.mode = i;
        this.service = zzee1;
        this.listener = eventListener;
    }

    @Override
    public final void doAction() {
        switch (this.mode) {
            case 0:
                // checkNotNull makes a null i fail with NullPointerException instead of silently
                // skipping the change.
                Preconditions.checkNotNull(this.service.i).registerOnMeasurementEventListener(this.listener);
                return;
            default:
                Preconditions.checkNotNull(this.service.i).unregisterOnMeasurementEventListener(this.listener);
                return;
        }
    }
}
