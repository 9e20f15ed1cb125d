/*
 * Adapts a zzhj delegate to zzch by forwarding each zze call unchanged to delegate.onEvent. zzd
 * reports the delegate's identity hash, so two stubs around the same delegate give the same value.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzch;
import com.google.android.gms.measurement.internal.zzhj;

public final class EventListenerStub  extends zzch {
    public final zzhj delegate;

    public EventListenerStub(zzhj delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int zzd() {
        return System.identityHashCode(delegate);
    }

    @Override
    public final void zze(String appId, String name, Bundle bundle, long timestampMillis) {
        delegate.onEvent(appId, name, bundle, timestampMillis);
    }
}
