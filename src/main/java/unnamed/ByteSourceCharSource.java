/*
 * Presents a Guava byte source as characters decoded with one fixed charset. Reading, streaming
 * and the string form all delegate to the wrapped bytes. Asking for bytes back in that same
 * charset returns the original source instead of an encoding view.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.io.ByteSource;
import com.google.common.io.CharSource;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

public final class ByteSourceCharSource extends CharSource {
    public final ByteSource byteSource;
    public final Charset charset;

    @Override
    public final ByteSource asByteSource(Charset charset) {
        // With a matching charset the wrapped source is returned as is. Any other charset falls
        // back to CharSource, which encodes this text.
        if (charset.equals(this.charset)) {
            return this.byteSource;
        }
        return super.asByteSource(charset);
    }

    @Override
    public final Reader openStream() throws IOException {
        return new InputStreamReader(this.byteSource.openStream(), this.charset);
    }

    @Override
    public final String read() throws IOException {
        return new String(this.byteSource.read(), this.charset);
    }

    @Override
    public final String toString() {
        String byteSource = this.byteSource.toString();
        String valueOf = String.valueOf(this.charset);
        // The capacity of 32 covers the ".asCharSource(" and ")" literals with room to spare, so
        // the builder should not need to grow.
        StringBuilder sb = new StringBuilder(byteSource.length() + 32 + valueOf.length());
        sb.append(byteSource);
        sb.append(".asCharSource(");
        sb.append(valueOf);
        sb.append(")");
        return sb.toString();
    }

    public ByteSourceCharSource(ByteSource byteSource, Charset charset) {
        this.byteSource = byteSource;
        // Only the charset is null-checked; byteSource is stored as given.
        this.charset = Preconditions.checkNotNull(charset);
    }
}
