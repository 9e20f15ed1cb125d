/*
 * Lifecycle target that always reports itself active and never disposed, and returns itself from
 * self().
 */
package unnamed;

public final class AlwaysActiveTarget extends TargetBase implements LifecycleTarget {

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final boolean isDisposed() {
        return false;
    }

    @Override
    public final AlwaysActiveTarget self() {
        return this;
    }
}
