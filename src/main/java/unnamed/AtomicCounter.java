package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class AtomicCounter {
    // The updater finds its field by name.
    public static final AtomicIntegerFieldUpdater sizeUpdater = AtomicIntegerFieldUpdater.newUpdater(AtomicCounter.class, "_size$volatile");
    /**
     * Renaming this field makes the updater fail when the class is initialised.
     */
    private volatile int _size$volatile;

}
