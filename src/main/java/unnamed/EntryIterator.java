/*
 * Walks a CacheMap by index and yields a key-value entry only for slots whose value is non-null.
 * The size is fixed when the iterator is built. Each key is read from the map's key-set list at
 * the same index as valueAt, so the two must line up.
 */
package unnamed;

import com.google.common.collect.AbstractIterator;
import com.google.common.collect.Maps;

public final class EntryIterator extends AbstractIterator {
  public final CacheMap map;
  public final int size;
  public int index = -1;

  public EntryIterator(CacheMap map) {
    this.map = map;
    this.size = map.map().size();
  }

  @Override
  public final Object a() {
    // index starts at -1, so the first call checks slot 0, and each later call starts just past
    // the slot it returned last.
    this.index++;
    while (true) {
      final int i = this.index;
      if (i >= size) {
        break;
      }

      final Object value = map.valueAt(i);
      int i2 = this.index;
      if (value != null) {
        return Maps.immutableEntry(map.map().keySet().asList().get(i2), value);
      }

      // A null slot is skipped by moving on to the next index.
      i2++;
      this.index = i2;
    }
    // Marks the iteration as finished.
    b = 3;
    return null;
  }
}
