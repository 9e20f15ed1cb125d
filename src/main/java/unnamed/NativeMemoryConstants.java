/*
 * Exposes VALUE, fixed at 0; the static block also names libcore.io.Memory.
 */
package unnamed;

import libcore.io.Memory;

public abstract class NativeMemoryConstants {
    public static final int VALUE;

    static {
        VALUE = 0;
        Class<Memory> memoryClass = Memory.class;
    }
}
