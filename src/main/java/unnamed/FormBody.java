/*
 * Form-encoded request body that writes its name/value pairs straight into a sink, and computes
 * its length by writing the same bytes into a scratch buffer and counting them. Names and values
 * are written exactly as given, with no escaping here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FormBody extends RequestBody {
   public static final MediaType CONTENT_TYPE = MediaTypes.parse("application/x-www-form-urlencoded");
   public final List names;
   public final List values;

   public FormBody(ArrayList encodedNames, ArrayList encodedValues) {
      this.names = ListUtils.toImmutableList(encodedNames);
      this.values = ListUtils.toImmutableList(encodedValues);
   }

   public long writeOrCountBytes(BufferedSink sink, boolean countBytes) {
      SinkBuffer buffer;
      if (countBytes) {
         buffer = new SinkBuffer();
      } else {
         // getClass() makes a null sink fail with NullPointerException before anything is written.
         sink.getClass();
         buffer = sink.buffer();
      }

      int size = this.names.size();

      // Writes name=value pairs joined by '&' (bytes 61 and 38). Example: names [a, b] and values
      // [1, 2] give a=1&b=2, a contentLength of 7. values needs at least as many entries as names.
      for(int i = 0; i < size; ++i) {
         if (i > 0) {
            buffer.writeByte(38);
         }

         buffer.writeUtf8((String)this.names.get(i));
         buffer.writeByte(61);
         buffer.writeUtf8((String)this.values.get(i));
      }

      if (countBytes) {
         long byteCount = buffer.size;
         // The scratch buffer is emptied once counted; write mode always returns 0.
         buffer.clear();
         return byteCount;
      } else {
         return 0L;
      }
   }

   @Override
   public long contentLength() {
      return this.writeOrCountBytes((BufferedSink)null, true);
   }

   @Override
   public MediaType contentType() {
      return CONTENT_TYPE;
   }

   @Override
   public void writeTo(BufferedSink sink) {
      this.writeOrCountBytes(sink, false);
   }
}
