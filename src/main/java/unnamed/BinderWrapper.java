/*
 * RemoteInterface whose asBinder returns the public binder field, which is null until a caller
 * assigns it.
 */
package unnamed;

import android.os.IBinder;

public final class BinderWrapper implements RemoteInterface {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
