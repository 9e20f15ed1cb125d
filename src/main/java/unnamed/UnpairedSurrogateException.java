/*
 * Thrown for an unpaired surrogate, with a message that HashUtils.format builds from the index,
 * the size and two text fragments.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int size) {
        super(HashUtils.format(index, size, "Unpaired surrogate at index ", " of "));
    }
}
