/*
 * Default handler that reports no key handling and no cancellation; subclasses override.
 */
package unnamed;

 public abstract class InputHandler {
    public boolean canHandleKeys(int[] keys) { return false; }
    public boolean isCancellable() { return false; }
}
