/*
 * Serves the events of an EventStream as samples, one per entry of its presentationTimesUs, with
 * sampleIndex indexing both that array and events. resetPosition swaps in a new stream and places
 * the index either from a pending seek time or from the last sample already read. readData hands
 * out the format first, then each event encoded to bytes only when it is read.
 */
package unnamed;

public final class ChunkSampleStream implements SampleStream {

    public final Format trackHolder;
    public final ColorStops sampleCodec;
    public boolean formatSent;
    public int sampleIndex;
    public EventStream mediaChunk;
    public long[] sampleTimesUs;
    public long lastSeekUs;
    public boolean ended;

    public ChunkSampleStream(EventStream eventStream, Format format, boolean ended) {
        this.trackHolder = format;
        this.mediaChunk = eventStream;
        this.sampleCodec = new ColorStops(9, (byte) 0);
        // This constant marks both "no pending seek" and "no previous sample time".
        this.lastSeekUs = -9223372036854775807L;
        this.sampleTimesUs = eventStream.presentationTimesUs;
        resetPosition(eventStream, ended);
    }

    @Override
    public final void checkError() {
    }

    public final void resetPosition(EventStream eventStream, boolean ended) {
        long previousTimeUs;
        int i = this.sampleIndex;
        if (i == 0) {
            previousTimeUs = -9223372036854775807L;
        } else {
            previousTimeUs = this.sampleTimesUs[i - 1];
        }
        this.ended = ended;
        this.mediaChunk = eventStream;
        this.sampleTimesUs = eventStream.presentationTimesUs;
        long seekUs = this.lastSeekUs;
        if (seekUs != -9223372036854775807L) {
            this.sampleIndex = ArraySearch.ceilIndex(this.sampleTimesUs, seekUs, true);
            // The seek stays pending only when the flag is set and the search lands past the last
            // time; otherwise it is consumed here.
            this.lastSeekUs = this.ended && this.sampleIndex == this.sampleTimesUs.length ? seekUs : -9223372036854775807L;
        } else if (previousTimeUs != -9223372036854775807L) {
            // Without a pending seek, the index is found again from the last read time, so a
            // replaced stream continues where reading stopped.
            this.sampleIndex = ArraySearch.ceilIndex(this.sampleTimesUs, previousTimeUs, false);
        }
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final int skipData(long j) {
        // Math.max keeps the index from moving back. From index 3, a search result of 7 skips 4
        // samples, while a result of 2 skips 0.
        int max = Math.max(this.sampleIndex, ArraySearch.ceilIndex(this.sampleTimesUs, j, true));

        int i = max - this.sampleIndex;
        this.sampleIndex = max;
        return i;
    }

    // Flag bit 2 forces the format to be returned, bit 1 keeps the position, bit 4 skips copying the sample bytes.
    @Override
    public final int readData(BannerAdCallback BannerAdCallback, DecoderBuffer buffer, int i) {
        boolean atEnd;
        int i2 = this.sampleIndex;
        if (i2 == this.sampleTimesUs.length) {
            atEnd = true;
        } else {
            atEnd = false;
        }
        // Past the last time with the flag clear, a buffer flagged 4 is returned before any format
        // check.
        if (atEnd && !this.ended) {
            buffer.flags = 4;
            return -4;
        } else if ((i & 2) != 0 || !this.formatSent) {
            BannerAdCallback.format = this.trackHolder;
            this.formatSent = true;
            return -5;
        } else if (atEnd) {
            // With the flag set, reaching the end returns -3 and leaves the index where it is.
            return -3;
        } else {
            if ((i & 1) == 0) {
                this.sampleIndex = i2 + 1;
            }
            if ((i & 4) == 0) {
                EventMessage event = this.mediaChunk.events[i2];
                byte[] encoded = this.sampleCodec.encode(event);
                buffer.ensureSpaceForWrite(encoded.length);
                buffer.data.put(encoded);
            }
            buffer.timeUs = this.sampleTimesUs[i2];
            buffer.flags = 1;
            return -4;
        }
    }
}
