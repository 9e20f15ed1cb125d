/*
 * A single callback that reports a finished operation's result object and whether it succeeded.
 */
package unnamed;

public interface CompletionCallback {
    void onCompleted(Object result, boolean success);
}
