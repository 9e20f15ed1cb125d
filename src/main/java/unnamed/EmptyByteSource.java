/*
 * A byte source with no content: EMPTY wraps a zero-length array, and asCharSource returns an
 * empty CharSource for any non-null charset.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.io.CharSource;

import java.nio.charset.Charset;

public final class EmptyByteSource extends ByteSourceBase {
    public static final EmptyByteSource EMPTY = new EmptyByteSource(new byte[0], 0, 0);

    public CharSource asCharSource(Charset charset) {
        // A null charset throws NullPointerException before anything is returned.
        Preconditions.checkNotNull(charset);
        return CharSource.empty();
    }

    public byte[] read() {
        return this.bytes;
    }

    public String toString() {
        return "ByteSource.empty()";
    }

    public EmptyByteSource(byte[] bytes, int offset, int length) {
        super(bytes, offset, length);
    }
}
