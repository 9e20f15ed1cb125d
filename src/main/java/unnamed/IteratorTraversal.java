/*
 * Walks a deque of iterators, always reading from the iterator at the front and dropping it once
 * it runs out.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.ArrayDeque;
import java.util.Iterator;

public final class IteratorTraversal extends DatabaseWrapper {
            public IteratorTraversal(final Object root) {
                super(root);
            }

            @Override
            public final Object computeNext(ArrayDeque arraydeque) {
                // Assumes the deque is non-empty and its first element is an Iterator; otherwise
                // getFirst or the cast throws.
                Iterator iterator = (Iterator) arraydeque.getFirst();

                if (iterator.hasNext()) {
                    return Preconditions.checkNotNull(iterator.next());
                }

                // The exhausted iterator is removed so the next call reads from the following one;
                // null marks that no element came out.
                arraydeque.removeFirst();
                return null;
            }
        }
