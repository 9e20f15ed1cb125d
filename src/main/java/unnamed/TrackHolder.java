/*
 * Groups a track's format, sample table, output and index; a TrueHdRechunker is made only for the
 * audio/true-hd sample MIME type, otherwise trueHdState is null.
 */
package unnamed;

public final class TrackHolder {
    public final TrackInfo format;
    public final SampleTable sampleReader;
    public final SampleOutput sampleQueue;
    public final TrueHdRechunker trueHdState;
    public int trackIndex;

    public TrackHolder(TrackInfo format, SampleTable sampleReader, SampleOutput sampleQueue) {
        this.format = format;
        this.sampleReader = sampleReader;
        this.sampleQueue = sampleQueue;
        this.trueHdState = "audio/true-hd".equals(format.mediaFormat.sampleMimeType) ? new TrueHdRechunker() : null;
    }
}
