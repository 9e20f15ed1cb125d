/*
 * Task that, when run, applies one stored value to the i field of the stored service, chosen by
 * the kind given at construction. Kind 0 sets or clears the measurement-enabled flag, stamped with
 * the task's creation time. Any other kind installs the value as the event interceptor.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzcc;
import com.google.android.gms.internal.measurement.zzee;

public final class SetMeasurementTask extends MeasurementTask {
    public final int kind;
    public final Object value;
    public final zzee service;

    public SetMeasurementTask(zzee service, Object value, int type) {
        super(service, true);
        this.kind = type;
        this.service = service;
        this.value = value;
    }

    @Override
    public final void doAction() {
        switch (this.kind) {
            case 0:
                zzcc measurementService;
                Boolean enabled = (Boolean) this.value;

                measurementService = this.service.i;
                // A null Boolean clears the setting instead of setting it to false.
                if (enabled != null) {
                    Preconditions.checkNotNull(measurementService).setMeasurementEnabled((Boolean) this.value, this.createdTimeMillis);
                } else {
                    Preconditions.checkNotNull(measurementService).clearMeasurementEnabled(this.createdTimeMillis);
                }
                return;
            default:
                // Here the value must be an EventHandlerProxy; checkNotNull throws
                // NullPointerException if the field is null.
                Preconditions.checkNotNull(this.service.i).setEventInterceptor((EventHandlerProxy) this.value);
        }
    }
}
