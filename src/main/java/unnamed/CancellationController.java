/*
 * Tracks a one-way cancellation request behind a single lock. isCancellationRequested and cancel
 * throw IllegalStateException once the object is closed. cancel sets the flag only on its first
 * call and copies the registrations while it holds the lock. close marks the object closed and
 * clears registrations when the list is empty. toString reads the flag through
 * isCancellationRequested, so it also throws after close.
 */
package unnamed;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.ScheduledExecutorService;

public final class CancellationController implements Closeable {
    public boolean cancellationRequested;
    public boolean closed;
    /**
     * Guards cancellationRequested, closed and registrations.
     */
    public final Object lock = new Object();
    public final ArrayList registrations = new ArrayList<>();
    public final ScheduledExecutorService executor = TaskExecutors.DEFAULT.scheduled;

    public final boolean isCancellationRequested() {
        synchronized (this.lock) {
            if (!this.closed) {
                return this.cancellationRequested;
            }
            throw new IllegalStateException("Object already closed");
        }
    }

    public final void cancel() {
        ArrayList snapshot;
        synchronized (this.lock) {
            if (this.closed) {
                throw new IllegalStateException("Object already closed");
            }
            // Repeated cancel calls return early, so the flag changes to true only once.
            if (this.cancellationRequested) {
                return;
            }
            this.cancellationRequested = true;
            // The copy is taken under the lock so it can be walked after the lock is released.
            snapshot = new ArrayList<>(this.registrations);
        }
        Iterator iterator = snapshot.iterator();
        if (!iterator.hasNext()) {
            return;
        }
        iterator.next().getClass();
        Stubs.unreachable();
    }

    @Override
    public final void close() {
        synchronized (this.lock) {
            // A second close does nothing.
            if (!this.closed) {
                Iterator iterator = this.registrations.iterator();
                if (!iterator.hasNext()) {
                    this.registrations.clear();
                    this.closed = true;
                    return;
                }
                if (iterator.next() == null) {
                    throw null;
                }
                throw new ClassCastException();
            }
        }
    }

    @Override
    public final String toString() {
        Locale locale = Locale.US;
        return CancellationController.class.getName() + "@" + Integer.toHexString(hashCode()) + "[cancellationRequested=" + Boolean.toString(isCancellationRequested()) + "]";
    }
}
