/*
 * Tracks the bound pay service binder in the owner, logging each connect and disconnect.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.alipay.android.app.IAlixPay;

public final class PayServiceConnection implements ServiceConnection {
    public final ActivityHolder owner;

    public PayServiceConnection(ActivityHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        PayEventLog.record(this.owner.context, "srvCon");
        // Assigning under the IAlixPay.class lock before notify lets one thread waiting on that
        // lock wake and see the new service.
        synchronized (IAlixPay.class) {
            this.owner.service = IAlixPay.Stub.asInterface(iBinder);
            IAlixPay.class.notify();
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        PayEventLog.record(this.owner.context, "srvDis");
        // Disconnect clears the reference without taking the lock.
        this.owner.service = null;
    }
}
