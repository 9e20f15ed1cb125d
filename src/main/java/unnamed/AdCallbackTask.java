/*
 * Runnable that, when run, passes value and a null second argument to zzc on the d field of owner;
 * every mode value leads to this same call.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzeas;

public final class AdCallbackTask implements Runnable {
    public final int mode;
    public final zzeas owner;
    public final String value;

    /**
     * Only stores the three arguments; nothing is called until run executes on whatever thread
     * runs this task.
     */
    public AdCallbackTask(final zzeas owner, final String value, final int mode) {
        this.mode = mode;
        this.owner = owner;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int currentMode = this.mode;
        String str = this.value;
        zzeas target = this.owner;
        switch (currentMode) {
            case 0:
                target.d.zzc(str, null);
                return;
            default:
                target.d.zzc(str, null);
                return;
        }
    }
}
