/*
 * Guava equivalence over iterables that compares elements position by position using a wrapped
 * element equivalence. Both equivalence and hashing walk the iterables in order, so order and
 * length both matter.
 */
package unnamed;

import com.google.common.base.Equivalence;
import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.Iterator;

@SuppressWarnings("serial")
public final class PairwiseEquivalence<T> extends Equivalence<Iterable<T>>
    implements Serializable {
  public final Equivalence<? super T> elementEquivalence;

  public PairwiseEquivalence(Equivalence<? super T> elementEquivalence) {
    this.elementEquivalence =
        Preconditions.checkNotNull(elementEquivalence);
  }

  @Override
  public final boolean doEquivalent(
      Iterable<T> iterableA, Iterable<T> iterableB) {
    // The lockstep walk stops at the first non-equivalent pair and returns true only if both
    // iterators run out together, so [1,2] against [1,2,3] is false and two empty iterables are
    // true.
    Iterator<T> iteratorA = iterableA.iterator();
    Iterator<T> iteratorB = iterableB.iterator();
    while (iteratorA.hasNext() && iteratorB.hasNext()) {
      T a = iteratorA.next();
      T b = iteratorB.next();
      if (!elementEquivalence.equivalent(a, b)) {
        return false;
      }
    }
    return !iteratorA.hasNext() && !iteratorB.hasNext();
  }

  @Override
  public final int doHash(Iterable<T> iterable) {
    // Empty gives 78721; a single element hashing to 5 gives 78721*24943+5 = 1963537908; longer
    // inputs wrap on int overflow.
    int hash = 78721;
    for (T element : iterable) {
      hash = hash * 24943 + elementEquivalence.hash(element);
    }
    return hash;
  }

  @Override
  public boolean equals(Object object) {
    // Two instances are equal when their element equivalences are equal, which matches hashCode
    // below.
    if (object instanceof PairwiseEquivalence) {
      PairwiseEquivalence<?> that = (PairwiseEquivalence<?>) object;
      return this.elementEquivalence.equals(that.elementEquivalence);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return elementEquivalence.hashCode() ^
        0x46a3eb07;
  }

  @Override public String toString() {
    return elementEquivalence + ".pairwise()";
  }

}
