/*
 * Buffered byte sink that is both a RawSink and a WritableByteChannel. Most write methods return
 * the sink, so calls can be chained; writeAll instead returns a long.
 */
package unnamed;

import java.nio.channels.WritableByteChannel;

public interface BufferedSink extends RawSink, WritableByteChannel {
    @Override
    void flush();

    SinkBuffer buffer();

    BufferedSink writeUtf8(String str);

    BufferedSink write(ByteSequence byteSequence);

    BufferedSink write(int i, byte[] bArr, int i2);

    BufferedSink writeDecimalLong(long j);

    long writeAll(RawSource rawSource);

    BufferedSink write(byte[] bArr);

    BufferedSink writeByte(int i);

    BufferedSink writeHexadecimalLong(long j);

    BufferedSink writeInt(int i);

    BufferedSink writeShort(int i);
}
