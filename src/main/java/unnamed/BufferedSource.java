/*
 * Declares a buffered byte source that is also a readable NIO channel: callers can check or demand
 * buffered byte counts, read fixed-width numbers, strings and lines, skip, peek, or match against
 * a list of options through select.
 */
package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedSource extends Source, ReadableByteChannel {

  Buffer buffer();

  boolean request(long byteCount);

  void require(long byteCount);

  byte readByte();

  short readShort();

  int readInt();

  String readStringCharset(Charset charset);

  String readUtf8Bytes(long byteCount) throws EOFException;

  String readUtf8Line() throws EOFException;

  void skip(long byteCount);

  ByteString peek(long byteCount);

  byte[] readByteArray();

  int select(ArrayBackedList options);

  InputStream inputStream();

  long byteCount();

}
