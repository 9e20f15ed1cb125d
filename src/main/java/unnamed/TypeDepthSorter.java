/*
 * Sorts objects by depths computed from their successors and parent, passing the depth map
 * together with a reversed natural ordering to CompositeOrdering. Subclasses supply those links
 * and each object's class, and depths are memoized in one map per sort.
 */
package unnamed;

import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;
import com.google.common.collect.Ordering;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class TypeDepthSorter {
    public static final DepthOrder DEPTH_ORDER = new DepthOrder(0);
    public static final DepthOrder REVERSE_ORDER = new DepthOrder(1);

    public abstract Iterable getSuccessors(Object obj);

    public abstract Class getType(Object obj);

    public abstract Object getParent(Object obj);

    public final int depth(Object obj, Map map) {
        Integer num = (Integer) map.get(obj);
        if (num != null) {
            return num.intValue();
        }
        // Interfaces start at 1 and classes at 0, so a lone interface gets depth 2 and a lone
        // class depth 1.
        int i = getType(obj).isInterface() ? 1 : 0;
        for (Object successor : getSuccessors(obj)) {
            i = Math.max(i, depth(successor, map));
        }
        Object parent = getParent(obj);
        if (parent != null) {
            i = Math.max(i, depth(parent, map));
        }
        int i2 = i + 1;
        map.put(obj, Integer.valueOf(i2));
        return i2;
    }

    public ImmutableList sortByDepth(ImmutableCollection immutableCollection) {
        HashMap newHashMap = Maps.newHashMap();
        Iterator it = immutableCollection.iterator();
        while (it.hasNext()) {
            depth(it.next(), newHashMap);
        }
        // The keys are every object visited, including successors and parents reached during
        // recursion, not only the input items.
        return new CompositeOrdering(Ordering.natural().reverse(), newHashMap).immutableSortedCopy(newHashMap.keySet());
    }
}
