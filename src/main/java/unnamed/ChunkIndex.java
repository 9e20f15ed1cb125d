/*
 * Seek map over a chunked stream, built from parallel arrays of chunk sizes, byte offsets, start
 * times and durations, all indexed by chunk. A seek maps a time to the chunk start found by binary
 * search. When the target lies after that start, it also maps to the next chunk.
 */
package unnamed;

import java.util.Arrays;

public final class ChunkIndex implements SeekMap {
    public final long[] durationsUs;
    public final int length;
    public final long[] offsets;
    public final int[] sizes;
    public final long[] timesUs;

    public ChunkIndex(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
        this.sizes = sizes;
        this.offsets = offsets;
        this.durationsUs = durationsUs;
        this.timesUs = timesUs;
        int length = sizes.length;
        this.length = length;
        if (length > 0) {
            // Total duration is the last chunk's start plus its duration: starts {0, 1000, 2000}
            // with a last duration of 500 give 2500, and no chunks give 0.
            this.totalDurationUs = timesUs[length - 1] + durationsUs[length - 1];
        } else {
            this.totalDurationUs = 0L;
        }
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        long[] times = this.timesUs;
        int index = ArrayUtil.binarySearchFloor(times, timeUs, true);
        long indexTimeUs = times[index];
        long[] chunkOffsets = this.offsets;
        SeekPoint seekPoint = new SeekPoint(indexTimeUs, chunkOffsets[index]);
        // A second point is added only when the target is past the chunk start and a later chunk
        // exists; an exact hit or the last chunk yields the same point twice.
        if (indexTimeUs < timeUs && index != this.length - 1) {
            SeekPoint nextSeekPoint = new SeekPoint(times[index + 1], chunkOffsets[index + 1]);
            return new SeekPoints(seekPoint, nextSeekPoint);
        }
        return new SeekPoints(seekPoint, seekPoint);
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getDurationUs() {
        return this.totalDurationUs;
    }

    public final String toString() {
        return "ChunkIndex(length=" + this.length + ", sizes=" + Arrays.toString(this.sizes) + ", offsets=" + Arrays.toString(this.offsets) + ", timeUs=" + Arrays.toString(this.timesUs) + ", durationsUs=" + Arrays.toString(this.durationsUs) + ")";
    }

    public final long totalDurationUs;
}
