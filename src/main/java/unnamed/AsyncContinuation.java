/*
 * Continuation holding a saved long, a saved state, the result and a label; first stores the
 * incoming value, sets label's top bit and re-enters zzgdh.zzn with its owner.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgdh;

public final class AsyncContinuation extends SuspendContinuation {
    public long savedValue;
    public PendingState savedState;
    public Object result;
    public int label;
    public final zzgdh owner;

    public AsyncContinuation(zzgdh zzgdhVar, ContinuationCallback callback) {
        super(callback);
        this.owner = zzgdhVar;
    }

    @Override
    public final Object first(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return zzgdh.zzn(this.owner, this);
    }
}
