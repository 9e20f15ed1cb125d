/*
 * Future whose cancel passes the outcome to a shared CompletionState. On a successful cancel it
 * marks that state cancelled, turns off interruption when interruption was not requested, and
 * calls recordCancellation. afterDone clears the state reference, so pendingToString returns null
 * once the future is done.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

import java.util.Objects;

public final class CompletionOrderFuture extends AbstractFuture {
    public CompletionState state;

    @Override
    public final void afterDone() {
        this.state = null;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // Read before super.cancel, since completing the future runs afterDone, which nulls the
        // field.
        CompletionState localState = this.state;
        if (super.cancel(mayInterruptIfRunning)) {
            Objects.requireNonNull(localState);
            localState.wasCancelled = true;
            if (!mayInterruptIfRunning) {
                localState.shouldInterrupt = false;
            }
            localState.recordCancellation();
            return true;
        }
        return false;
    }

    @Override
    public final String pendingToString() {
        CompletionState localState = this.state;
        if (localState != null) {
            // For example, 3 inputs with 1 left prints inputCount=[3], remaining=[1].
            return "inputCount=[" + localState.inputs.length + "], remaining=[" + localState.remaining.get() + "]";
        }
        return null;
    }
}
