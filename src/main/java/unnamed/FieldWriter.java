/*
 * Field writer that turns a field number into a tag with WireTags.makeTag and writes that tag and
 * the field's value to the inherited output.
 */
package unnamed;

public final class FieldWriter extends AbstractFieldWriter {
    public FieldWriter() {
    }

    @Override
    public void write(int r2, FieldValue r3) {
        WriterUtils.writeField(output, WireTags.makeTag(r2), r3.value());
    }

    public FieldWriter(WriterSource source) {
        super(source);
    }
}
