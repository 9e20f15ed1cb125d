/*
 * IllegalStateException subtype with an optional message and nothing beyond its two constructors.
 */
package unnamed;

public final class InvalidStateException extends IllegalStateException {
    public InvalidStateException() {
    }

    public InvalidStateException(String str) {
        super(str);
    }
}
