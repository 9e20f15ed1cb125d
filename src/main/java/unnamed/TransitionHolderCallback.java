/*
 * Callback that wraps each ModuleInstallStatusUpdate in an InstallStatusEvent and passes it to the
 * ListenerHolder, which delivers it to its registered listener.
 */
package unnamed;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;
import com.google.android.gms.common.moduleinstall.internal.zag;

public final class TransitionHolderCallback extends zag {
    public final ListenerHolder listenerHolder;

    public TransitionHolderCallback(ListenerHolder listenerHolder) {
        this.listenerHolder = listenerHolder;
    }

    @Override
    public final void zab(ModuleInstallStatusUpdate moduleInstallStatusUpdate) {
        InstallStatusEvent notifier = new InstallStatusEvent(moduleInstallStatusUpdate);
        // A new event is built per update, so no state is shared between updates.
        this.listenerHolder.notifyListener(notifier);
    }
}
