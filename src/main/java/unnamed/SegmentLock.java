/*
 * ReentrantLock subclass that adds no behavior; with fair set to true, the lock goes to the
 * longest-waiting thread.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

/** A reentrant lock. */
public final class SegmentLock extends ReentrantLock {
  public SegmentLock(boolean fair) {
    super(fair);
  }
}
