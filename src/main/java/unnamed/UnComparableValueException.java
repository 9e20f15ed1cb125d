/*
 * ClassCastException that carries the value that could not be compared, with a message built from
 * that value.
 */
package unnamed;

public final class UnComparableValueException extends ClassCastException {
    public final Object value;

    public UnComparableValueException(Object value) {
        super(HashUtils.describe(value, "Cannot compare value: "));
        this.value = value;
    }
}
