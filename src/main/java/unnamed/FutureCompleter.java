/*
 * Completes a DelegateFuture through its CompleterFuture and drops its own references once the
 * result is stored. If the object is garbage collected while still attached, finalize fails a
 * pending future and, when nothing was ever set, completes the fallback with null.
 */
package unnamed;

public final class FutureCompleter {

    public CancellationFuture fallback;

    public CompleterFuture completer;

    /**
     * Tag value that is quoted in the garbage-collection error message and cleared on completion.
     */
    public Object value;

    public boolean completed;

    public final void setValue(Object value) {
        completed = true;
        CompleterFuture completer = this.completer;
        if(completer != null) {
            DelegateFuture future = completer.delegate;
            // null is stored as a placeholder value
            Object newValue = value == null ? BaseFuture.NULL_VALUE : value;
            // The compare-and-set from null fails if the future already holds a value; the
            // references are then kept.
            if(BaseFuture.ATOMIC_HELPER.casValue(future, null, newValue)) {
                BaseFuture.complete(future);
                this.value = null;
                this.completer = null;
                fallback = null;
            }
        }
    }

    public final void setException(Throwable throwable) {
        completed = true;
        CompleterFuture completer = this.completer;
        if(completer != null && completer.delegate.setException(throwable)) {
            value = null;
            this.completer = null;
            fallback = null;
        }
    }

    @Override
    public final void finalize() {
        CompleterFuture completer = this.completer;
        if(completer != null) {
            BaseFuture future = completer.delegate;
            if(!future.isDone()) {
                future.setException(new FutureStateException("The completer object was garbage collected - this future would otherwise never complete. The tag was: " + value, 2));
            }
        }

        // completed is set by setValue and setException even when they lose the race, so the
        // fallback is set only when neither method was called.
        if(!completed) {
            CancellationFuture fallback = this.fallback;
            if(fallback != null) {
                fallback.set(null);
            }
        }
    }
}
