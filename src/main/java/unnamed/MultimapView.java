/*
 * Map view with key, value and entry sets, lookup in both directions, removal, per-key iteration,
 * put and forcePut.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public interface MultimapView {
    Set keySet();

    Set values();

    Set entrySet();

    Object get(Object key);

    Object getInverse(Object value);

    void remove(Object key);

    Iterator iterator(Object key);

    Object put(Object key, Object value);

    void forcePut(Object key, Object value);
}
