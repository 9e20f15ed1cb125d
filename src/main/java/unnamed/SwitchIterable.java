/*
 * A FluentIterable whose iterator depends on kind: 0 iterates source directly, 1 flattens source
 * after mapping each element with Transformer(6), 2 cycles endlessly, 3 removes elements as it
 * yields them, and other kinds concatenate iterables from RepeatingIterables over the source
 * array. toString labels the cycling and consuming forms.
 */
package unnamed;

import com.google.common.collect.FluentIterable;
import com.google.common.collect.Iterators;

import java.util.Iterator;
import java.util.Queue;

public final class SwitchIterable extends FluentIterable {

    public final int kind;
    public final Object source;

    public SwitchIterable(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    public SwitchIterable(Iterable iterable, Iterable source) {
        super(iterable);
        this.kind = 0;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        return switch (kind) {
            case 0 -> ((Iterable) source).iterator();
            case 1 -> Iterators.concat(Iterators.transform(((Iterable) source).iterator(), new Transformer(6)));
            case 2 -> Iterators.cycle((Iterable) source);
            case 3 -> {
                var iterable = (Iterable) source;
                // A Queue is wrapped in QueueConsumingIterator; any other iterable goes through
                // Guava's consumingIterator, which removes each element as it is returned.
                yield (iterable instanceof Queue) ?
                        new QueueConsumingIterator((Queue) iterable) :
                        Iterators.consumingIterator(iterable.iterator());
            }
            default -> Iterators.concat(
                    new RepeatingIterables(
                            this, ((Iterable[]) source).length, 2));
        };
    }

    @Override
    public String toString() {
        return switch (kind) {
            case 2 -> ((Iterable) source).toString() + " (cycled)";
            case 3 -> "Iterables.consumingIterable(...)";
            default -> super.toString();
        };
    }

}
