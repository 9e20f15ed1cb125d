/*
 * Runs one event-store query for a TransportContext as a SynchronizationGuard critical section on
 * behalf of Uploader. Mode 0 asks uploader.c whether events are pending for the context. Any other
 * mode loads a batch of them. execute returns the result so the guard can hand it back to its
 * caller.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploaderCriticalSection implements SynchronizationGuard.CriticalSection {
    public final int mode;
    public final Uploader uploader;
    public final TransportContext transportContext;

    public UploaderCriticalSection(Uploader uploader, TransportContext transportContext, int i) {
        this.mode = i;
        this.uploader = uploader;
        this.transportContext = transportContext;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        int i = this.mode;
        TransportContext transportContext = this.transportContext;
        Uploader uploader = this.uploader;
        switch (i) {
            case 0:
                // The boolean from hasPendingEventsFor is autoboxed to satisfy the Object return
                // type.
                return uploader.c.hasPendingEventsFor(transportContext);
            default:
                // Returns the loaded batch for the context.
                return uploader.c.loadBatch(transportContext);
        }
    }
}
