/*
 * Adapts a zzhi interceptor to the zzch type. zze forwards each event's origin, name, bundle and
 * timestamp to interceptEvent. zzd returns the interceptor's identity hash.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzch;
import com.google.android.gms.measurement.internal.zzhi;

public final class EventInterceptorStub extends zzch {
    public final zzhi interceptor;

    public EventInterceptorStub(zzhi interceptor) {
        this.interceptor = interceptor;
    }

    @Override
    public final int zzd() {
        return System.identityHashCode(this.interceptor);
    }

    @Override
    public final void zze(String origin, String name, Bundle bundle, long timestamp) {
        this.interceptor.interceptEvent(origin, name, bundle, timestamp);
    }
}
