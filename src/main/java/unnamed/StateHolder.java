/*
 * Mutable holder pairing a StateSource with its own StateBuffer and an int state that starts at 0.
 */
package unnamed;

public final class StateHolder {
    public final StateSource source;

    public final StateBuffer buffer = new StateBuffer();

    public int state = 0;
    public static final CharSequenceMatcherBase matcher = new CharSequenceMatcherBase(1);

    public StateHolder(StateSource source) {
        this.source = source;
    }
}
