/*
 * Chooses one process-wide memory accessor when the class loads, and offers a hand-written
 * little-endian int read from a byte array.
 */
package unnamed;

import java.nio.ByteOrder;

public abstract class ByteUtils {
    public static final MemoryAccessor accessor;

    static {
        MemoryAccessor memoryAccessor = SafeMemoryAccessor.INSTANCE;
        try {
            if ("amd64".equals(System.getProperty("os.arch"))) {
                memoryAccessor = ByteOrder.nativeOrder().equals(ByteOrder.LITTLE_ENDIAN) ? UnsafeAccessor.UNSAFE_LITTLE_ENDIAN : UnsafeAccessor.UNSAFE_BIG_ENDIAN;
            }
        } catch (Throwable ignored) {
        }
        accessor = memoryAccessor;
    }

    public static int readIntLittleEndian(int offset, byte[] bytes) {
        // Masking each byte with 255 stops sign extension; bytes {1,2,3,4} at offset 0 give
        // 0x04030201, and offset+3 must lie inside the array.
        return (bytes[offset + 3] & 255) << 24 | (bytes[offset] & 255) | ((bytes[offset + 1] & 255) << 8) | ((bytes[offset + 2] & 255) << 16);
    }
}
