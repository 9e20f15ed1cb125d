/*
 * Adapts a zzep output to FieldWriter and, when constructed, registers itself in the output's
 * field a, which writeGroup passes on to the schema. writeGroup surrounds a message's fields with
 * zzt tags of wire types 3 and 4, the protocol buffer group start and end markers. writeMessage
 * uses zzq for zzei values and zzp for the rest.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzei;
import com.google.android.gms.internal.play_billing.zzep;
import com.google.android.gms.internal.play_billing.zzfo;
import com.google.android.gms.internal.play_billing.zzgl;

import java.nio.charset.Charset;

public final class MessageWriter implements FieldWriter {
    public final zzep writer;

    public MessageWriter(zzep output) {
        Charset charset = zzfo.a;
        this.writer = output;
        output.a = this;
    }

    public final void writeGroup(int fieldNumber, Object value, MessageSchema schema) {
        zzgl message = (zzgl) value;
        zzep output = this.writer;
        output.zzt(fieldNumber, 3);
        schema.writeTo(message, output.a);
        output.zzt(fieldNumber, 4);
    }

    public final void writeMessage(int fieldNumber, Object value) {
        if (value instanceof zzei) {
            this.writer.zzq(fieldNumber, (zzei) value);
        } else {
            this.writer.zzp(fieldNumber, (zzgl) value);
        }
    }
}
