/*
 * Abstract multiset that derives counts from elementSet and entrySet. b gives the distinct count,
 * and clear empties the element set.
 */
package unnamed;

import com.google.common.collect.Multiset;
import com.google.common.collect.Multisets;
import com.google.common.primitives.Ints;

import java.util.Iterator;
import java.util.Set;

public abstract class MultisetAdapter extends com.google.common.collect.d {
  @Override
  public int b() {
    return elementSet().size();
  }

  @Override
  public void clear() {
    elementSet().clear();
  }

  @Override
  public Iterator iterator() {
    return Multisets.b(this);
  }

  @Override
  public int size() {
    // Summing in a long lets Ints.saturatedCast clamp totals above the int range.
    long sum = 0L;
    for (Multiset.Entry entry : (Set<Multiset.Entry>) entrySet()) {
      sum += entry.getCount();
    }
    return Ints.saturatedCast(sum);
  }

  public MultisetAdapter() {
    super(0);
  }
}
