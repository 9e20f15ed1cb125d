/*
 * ReentrantReadWriteLock whose readLock() and writeLock() return TrackedReadLock and
 * TrackedWriteLock. Both are built over this lock using the given CycleDetectingLockFactory. For
 * GraphTrackedLock it reports the stored k0 node and whether the calling thread holds either side.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.CycleDetectingLockFactory;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class CycleSafeReadWriteLock extends ReentrantReadWriteLock implements GraphTrackedLock {
    public final TrackedReadLock readLock;
    public final TrackedWriteLock writeLock;
    public final com.google.common.util.concurrent.k0 monitor;

    public CycleSafeReadWriteLock(CycleDetectingLockFactory cycleDetectingLockFactory, com.google.common.util.concurrent.k0 node, boolean fair) {
        super(fair);
        this.readLock = new TrackedReadLock(cycleDetectingLockFactory, this);
        this.writeLock = new TrackedWriteLock(cycleDetectingLockFactory, this);
        // A null node throws NullPointerException here, after both wrapper locks have already been
        // built.
        this.monitor = Preconditions.checkNotNull(node);
    }

    @Override
    public final com.google.common.util.concurrent.k0 getLockGraphNode() {
        return this.monitor;
    }

    @Override
    public final boolean isAcquiredByCurrentThread() {
        // True if this thread holds the write lock or at least one read hold; a thread holding
        // neither gets false.
        return isWriteLockedByCurrentThread() || getReadHoldCount() > 0;
    }

    @Override
    public final ReentrantReadWriteLock.ReadLock readLock() {
        return this.readLock;
    }

    @Override
    public final ReentrantReadWriteLock.WriteLock writeLock() {
        return this.writeLock;
    }
}
