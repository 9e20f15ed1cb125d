/*
 * Reads from an ExtractorInput, which may throw EOFException or ParsingException, and exposes a
 * SeekMap and a seek position.
 */
package unnamed;

import java.io.EOFException;

public interface Extractor {
    long read(ExtractorInput extractorInput) throws EOFException, ParsingException;

    SeekMap getSeekMap();

    void seek(long j);
}
