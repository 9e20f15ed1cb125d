/*
 * Wraps a single StateBox created per holder and never reassigned.
 */
package unnamed;

public final class StateHolder2 {
        public final StateBox state = new StateBox();
}
