/*
 * Server-side Binder for RestrictionsServiceInterface that forwards one incoming call to the
 * backport service. onTransact answers interface queries with the descriptor. For the first call
 * transaction it reads a callback binder, turns it into a local object or a
 * RestrictionsCallbackProxy, then calls service.a() only if a callback was given. Other codes go
 * to Binder's default handling.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.core.content.UnusedAppRestrictionsBackportService;

public final class UnusedAppRestrictionsStub extends Binder implements RestrictionsServiceInterface {

    public final UnusedAppRestrictionsBackportService service;

    public UnusedAppRestrictionsStub(UnusedAppRestrictionsBackportService service) {
        super();
        this.service = service;
        // Registers this object under the descriptor, so queryLocalInterface in the same process
        // returns it.
        attachInterface(this, RestrictionsServiceInterface.DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        String descriptor = RestrictionsServiceInterface.DESCRIPTOR;
        if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
            // enforceInterface throws SecurityException when the parcel was written for a
            // different interface, so mismatched calls stop here.
            data.enforceInterface(descriptor);
        }
        if (code == IBinder.INTERFACE_TRANSACTION) {
            reply.writeString(descriptor);
            return true;
        } else if (code == FIRST_CALL_TRANSACTION) {
            IBinder iBinder = data.readStrongBinder();
            RestrictionsCallbackInterface callback;
            if (iBinder == null) {
                callback = null;
            } else {
                // use the local implementation if present, otherwise wrap the remote binder
                IInterface local = iBinder.queryLocalInterface(RestrictionsCallbackInterface.DESCRIPTOR);
                if (local != null && local instanceof RestrictionsCallbackInterface) {
                    callback = (RestrictionsCallbackInterface) local;
                } else {
                    RestrictionsCallbackProxy proxy = new RestrictionsCallbackProxy();
                    proxy.remote = iBinder;
                    callback = proxy;
                }
            }
            if (callback == null) {
                // A null binder still returns true: the call is acknowledged but the service is
                // not invoked.
                return true;
            }
            service.a();
            return true;
        } else {
            return super.onTransact(code, data, reply, flags);
        }
    }

}
