/*
 * Adapts a StreamDataSource to InputStream. The source is opened with the stored StreamDataSpec on
 * the first read, reads pass straight through, and close forwards to the source only once. Any
 * read after close fails the checkState precondition.
 */
package unnamed;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;

public final class DecryptingInputStream extends InputStream {

    /**
     * One-byte scratch array reused by read(), so single-byte reads take the same path as array
     * reads.
     */
    public final byte[] singleByte;
    public boolean initialized;
    public boolean closed;
    public final StreamDataSource source;
    public final StreamDataSpec dataSpec;

    public DecryptingInputStream(StreamDataSource source, StreamDataSpec dataSpec) {
        this.initialized = false;
        this.closed = false;
        this.source = source;
        this.dataSpec = dataSpec;
        this.singleByte = new byte[1];
    }

    @Override
    public final void close() throws CacheSourceException, HttpSourceException, AssetSourceException, FileSourceException, ResourceSourceException {
        // closed is set only after source.close returns. Repeated calls do nothing, but a close
        // that throws leaves the stream open for another attempt.
        if (!this.closed) {
            this.source.close();
            this.closed = true;
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws UnsupportedEncodingException, StreamOpenException, StreamReadException {
        boolean open = !this.closed;
        Preconditions2.checkState(open);
        // The source is opened at most once, lazily. If open throws, initialized stays false and
        // the next read tries again.
        if (!this.initialized) {
            this.source.open(this.dataSpec);
            this.initialized = true;
        }
        int read = this.source.read(buffer, offset, length);
        if (read == -1) {
            return -1;
        }
        return read;
    }

    @Override
    public final int read(byte[] buffer) throws UnsupportedEncodingException, StreamOpenException, StreamReadException {
        return read(buffer, 0, buffer.length);
    }

    @Override
    public final int read() throws UnsupportedEncodingException, StreamOpenException, StreamReadException {
        if (read(this.singleByte, 0, 1) == -1) {
            return -1;
        }
        // Masking with 255 maps the signed byte into 0..255; for example byte -1 becomes 255, so
        // it cannot be confused with the -1 end marker.
        return this.singleByte[0] & 255;
    }
}
