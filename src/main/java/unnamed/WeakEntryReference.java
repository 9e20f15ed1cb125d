/*
 * Weak reference to a cache value that also keeps its ReferenceEntry strongly and can be rebuilt
 * for a new entry.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class WeakEntryReference extends WeakReference implements WeakValueHolder {

  public final ReferenceEntry entry;

  public WeakEntryReference(
      ReferenceQueue queue, Object value, ReferenceEntry entry) {
    // Once the collector clears the value, this reference is enqueued on queue, and entry
    // identifies the entry it belonged to.
    super(value, queue);
    this.entry = entry;
  }

  @Override
  public final WeakValueHolder recreate(
      ReferenceQueue queue,
      ValueRef newEntry) {
    // get() may already return null if the value was collected, and then the new reference holds
    // null.
    return new WeakEntryReference(
        queue, get(), newEntry);
  }

  @Override
  public final ReferenceEntry referenceEntry() {
    return entry;
  }
}
