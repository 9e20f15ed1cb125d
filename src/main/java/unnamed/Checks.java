package unnamed;

/**
 * Fails a state check with its message.
 */
public final class Checks {

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
