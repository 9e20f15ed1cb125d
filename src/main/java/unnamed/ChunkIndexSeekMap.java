/*
 * Seek index built from parallel arrays of chunk start times and byte positions. getSeekPoints
 * maps a time to the surrounding chunk boundaries, and getChunkTimeUs maps a byte position back to
 * a chunk start time.
 */
package unnamed;

public final class ChunkIndexSeekMap implements SeekIndex {
  public final long[] positions;
  public final long[] timesUs;
  public final long durationUs;
  public final long dataSize;
  public final int segmentCount;

  public ChunkIndexSeekMap(long[] timesUs, long[] positions, long durationUs, long dataSize, int segmentCount) {
    this.timesUs = timesUs;
    this.positions = positions;
    this.durationUs = durationUs;
    this.dataSize = dataSize;
    this.segmentCount = segmentCount;
  }

  @Override
  public SeekPointPair getSeekPoints(long j) {
    final long[] times = this.timesUs;
    final int index = MediaUtil.floorIndex(times, j, true);
    final long timeUs = times[index];
    final SeekPosition first = new SeekPosition(timeUs, positions[index]);
    // One point is returned when the found chunk starts at or after j, or when it is the last
    // chunk, which also keeps index + 1 in range. Example: with times 0, 1000 and 2000 and index 1
    // for j = 1500, the pair is chunk 1 and chunk 2.
    if(timeUs >= j || index == times.length - 1) {
      return new SeekPointPair(first, first);
    }

    final int nextIndex = index + 1;
    final SeekPosition second = new SeekPosition(times[nextIndex], positions[nextIndex]);
    return new SeekPointPair(first, second);
  }

  @Override
  public boolean isSeekable() {
    return true;
  }

  @Override
  public long getDataSize() {
    return dataSize;
  }

  @Override
  public long getDurationUs() {
    return durationUs;
  }

  @Override
  public int getSegmentCount() {
    return segmentCount;
  }

  @Override
  public long getChunkTimeUs(long j) {
    return timesUs[MediaUtil.floorIndex(positions, j, true)];
  }
}
