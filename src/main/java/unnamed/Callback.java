/*
 * Receives completion, an error code with its data, or the result of an operation.
 */
package unnamed;

public interface Callback {
    void onComplete();

    void onError(int i, ParsableByteArray parsableByteArray) throws ParseFailure;

    void onResult(TimestampAdjuster timestampAdjuster, SampleReader sampleReader, TrackOutput trackOutput);
}
