/*
 * Guava Ordering with two modes. Mode 0, from the no-argument constructor, gives an arbitrary but
 * stable order of objects by identity hash. When two identity hashes collide, it breaks the tie
 * with ids taken from a counter and kept in a weak-key concurrent map. Mode 1 looks each argument
 * up in the given map and compares the mapped values with the given ordering. toString reports
 * Ordering.arbitrary() only for mode 0.
 */
package unnamed;

import com.google.common.collect.MapMaker;
import com.google.common.collect.Ordering;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicInteger;

// 0: 按对象身份排序；1: 按映射后的值用给定比较器排序
public final class CompositeOrdering extends Ordering {
    public final int mode;
    /**
     * In mode 0 this is the id counter; in mode 1 it is the comparator used on mapped values.
     */
    public final Object state;
    /**
     * In mode 0 it maps objects to their tie-break ids, with weak keys so entries go once an
     * object is no longer reachable; in mode 1 it maps elements to the values being compared.
     */
    public final Map map;

    public CompositeOrdering() {
        super();
        mode = 0;
        state = new AtomicInteger(0);
        map = new MapMaker().weakKeys().makeMap();
    }

    @Override
    public final int compare(Object left, Object right) {
        int mode = this.mode;
        Map map = this.map;
        Object state = this.state;
        switch (mode) {
            case 0: {
                AtomicInteger counter = (AtomicInteger) state;
                ConcurrentMap resolver = (ConcurrentMap) map;
                int result = 0;
                // The same reference compares as 0. A null left falls through to -1 and a null
                // right returns 1, so nulls sort first.
                if (left != right) {
                    if (left != null) {
                        if (right == null) {
                            return 1;
                        }
                        int leftCode = System.identityHashCode(left);
                        int rightCode = System.identityHashCode(right);
                        if (leftCode == rightCode) {
                            // identityHashCode 冲突时，为对象分配递增编号再比较
                            Integer leftId = (Integer) resolver.get(left);
                            // putIfAbsent keeps whichever id was stored first, so if two threads
                            // race, both use the same id and an object's id never changes.
                            if (leftId == null) {
                                leftId = counter.getAndIncrement();
                                Integer old = (Integer) resolver.putIfAbsent(left, leftId);
                                if (old != null) {
                                    leftId = old;
                                }
                            }
                            Integer rightId = (Integer) resolver.get(right);
                            if (rightId == null) {
                                rightId = counter.getAndIncrement();
                                Integer old = (Integer) resolver.putIfAbsent(right, rightId);
                                if (old != null) {
                                    rightId = old;
                                }
                            }
                            // Distinct objects receive distinct counter values, so a difference of
                            // zero is not expected here.
                            int diff = leftId.compareTo(rightId);
                            if (diff != 0) {
                                return diff;
                            }
                            Checks.unreachable();
                            return result;
                        }
                        // Without a collision the raw identity hashes decide, e.g. codes 7 and 12
                        // give -1.
                        if (leftCode >= rightCode) {
                            return 1;
                        }
                    }
                    result = -1;
                }
                return result;
            }
            default: {
                Comparator comparator = (Comparator) state;
                Object leftValue = map.get(left);
                // Both arguments must map to non-null values; otherwise a NullPointerException is
                // thrown.
                Objects.requireNonNull(leftValue);
                Object rightValue = map.get(right);
                Objects.requireNonNull(rightValue);
                return comparator.compare(leftValue, rightValue);
            }
        }
    }

    @Override
    public String toString() {
        switch (mode) {
            case 0:
                return "Ordering.arbitrary()";
            default:
                return super.toString();
        }
    }

    /**
     * Mode-1 constructor: the ordering and map are stored as given.
     */
    public CompositeOrdering(Ordering comparator, HashMap map) {
        super();
        mode = 1;
        this.state = comparator;
        this.map = map;
    }
}
