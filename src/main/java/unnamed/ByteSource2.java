/*
 * Declares reading up to length bytes into a buffer starting at offset.
 */
package unnamed;

public interface ByteSource2 {
    int read(byte[] buffer, int offset, int length);
}
