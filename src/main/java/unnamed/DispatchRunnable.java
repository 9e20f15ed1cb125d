package unnamed;

import com.github.gzuliyujiang.wheelpicker.contract.AddressReceiver;

import java.util.List;

// Shared Runnable; the task performed by run() is selected by kind.
public final class DispatchRunnable implements Runnable {
    public final int kind;

    public Object target;
    public final Object arg;

    /**
     * Note the order: arg comes before target here, unlike the four-argument constructor.
     */
    public DispatchRunnable(int kind, Object arg, Object target) {
        this.kind = kind;
        this.arg = arg;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {

            case 4:
                ((AddressReceiver) ((BackgroundTask)this.arg).third).onAddressReceived((List) this.target);
                return;
        }
    }
}
