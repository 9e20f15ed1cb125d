/*
 * Holds one representation's segment index together with a segment-number offset, so that segment
 * numbers stay continuous when a new period's index replaces the old one. withPeriod builds the
 * successor holder and works out the new offset by lining up the old index's time span with the
 * new one's. The query methods subtract offset before asking the index and add it back to the
 * numbers they return.
 */
package unnamed;

public final class SegmentHolder {
    public final long periodStart;
    public final PeriodRef period;
    public final FormatRef sourceRef;
    public final long offset;
    public final RepresentationRef representation;
    public final SegmentIndex index;

    public SegmentHolder(long periodStart, PeriodRef period, FormatRef formatRef, RepresentationRef representationRef, long offset, SegmentIndex segmentIndex) {
        this.periodStart = periodStart;
        this.period = period;
        this.sourceRef = formatRef;
        this.offset = offset;
        this.representation = representationRef;
        this.index = segmentIndex;
    }

    /**
     * The durationUs argument becomes the new holder's periodStart, which is the value the later
     * query methods pass to the index. The old index is taken from this.period, not from
     * this.index.
     */
    public final SegmentHolder withPeriod(long durationUs, PeriodRef period) throws OutOfRangeException {
        SegmentIndex segmentIndex = this.period.getIndex();
        SegmentIndex segmentIndex2 = period.getIndex();
        // Without an old index, the holder is rebuilt with its offset unchanged.
        if (segmentIndex == null) {
            return new SegmentHolder(durationUs, period, this.sourceRef, this.representation, this.offset, segmentIndex);
        }
        // A non-explicit old index, or one with no segments, gives nothing to line up, so the
        // offset carries over.
        if (!segmentIndex.isExplicit()) {
            return new SegmentHolder(durationUs, period, this.sourceRef, this.representation, this.offset, segmentIndex2);
        }
        long segmentCount = segmentIndex.getSegmentCount(durationUs);
        if (segmentCount == 0) {
            return new SegmentHolder(durationUs, period, this.sourceRef, this.representation, this.offset, segmentIndex2);
        }
        Preconditions2.checkNotNull(segmentIndex2);
        long newOffset = this.offset;
        long firstNum = segmentIndex.getFirstSegmentNum();
        long firstTimeUs = segmentIndex.getTimeUs(firstNum);
        long lastNum = (segmentCount + firstNum) - 1;
        // endTimeUs is the end of the old index's last segment, which is its start time plus its
        // duration.
        long endTimeUs = segmentIndex.getTimeUs(lastNum) + segmentIndex.getDurationUs(lastNum, durationUs);
        long newFirstNum = segmentIndex2.getFirstSegmentNum();
        long newFirstTimeUs = segmentIndex2.getTimeUs(newFirstNum);
        // When the new index starts exactly where the old one ends, numbering continues. For
        // example, with old segments 10 to 14 and a new first segment of 0, the offset grows by
        // 15, so new segment 0 is reported as old offset plus 15.
        if (endTimeUs == newFirstTimeUs) {
            newOffset += (firstNum + segmentCount) - newFirstNum;
        } else if (endTimeUs < newFirstTimeUs) {
            // A gap between the old end and the new start cannot be bridged.
            throw new OutOfRangeException();
        } else {
            // When the two ranges overlap, the offset is moved by how far one index's first start
            // time lies inside the other: the old first time is looked up in the new index, or the
            // new first time in the old index.
            newOffset = newFirstTimeUs < firstTimeUs ? newOffset - (segmentIndex2.getSegmentNum(firstTimeUs, durationUs) - firstNum) : newOffset + (segmentIndex.getSegmentNum(newFirstTimeUs, durationUs) - newFirstNum);
        }
        return new SegmentHolder(durationUs, period, this.sourceRef, this.representation, newOffset, segmentIndex2);
    }

    public final long getFirstSegmentNum(long nowTimeUs) {
        SegmentIndex segmentIndex = this.index;
        Preconditions2.checkNotNull(segmentIndex);
        return segmentIndex.getFirstAvailableSegmentNum(this.periodStart, nowTimeUs) + this.offset;
    }

    public final long getLastSegmentNum(long nowTimeUs) {
        long firstSegmentNum = getFirstSegmentNum(nowTimeUs);
        SegmentIndex segmentIndex = this.index;
        Preconditions2.checkNotNull(segmentIndex);
        // The last available number is the first one plus the count, minus 1. For example, a first
        // of 20 with 4 available gives 23.
        return (firstSegmentNum + segmentIndex.getAvailableSegmentCount(this.periodStart, nowTimeUs)) - 1;
    }

    public final long getSegmentCount() {
        SegmentIndex segmentIndex = this.index;
        Preconditions2.checkNotNull(segmentIndex);
        return segmentIndex.getSegmentCount(this.periodStart);
    }

    public final long getSegmentStartUs(long segmentNum) {
        long segmentTimeUs = getSegmentTimeUs(segmentNum);
        SegmentIndex segmentIndex = this.index;
        Preconditions2.checkNotNull(segmentIndex);
        // Adds the segment's duration to its time, so the result is the time at which the segment
        // ends.
        return segmentIndex.getDurationUs(segmentNum - this.offset, this.periodStart) + segmentTimeUs;
    }

    public final long getSegmentTimeUs(long segmentNum) {
        SegmentIndex segmentIndex = this.index;
        Preconditions2.checkNotNull(segmentIndex);
        return segmentIndex.getTimeUs(segmentNum - this.offset);
    }

    /**
     * A segment counts as available when the index is explicit, when nowTimeUs is unset, or when
     * getSegmentStartUs for it is no later than nowTimeUs.
     */
    public final boolean isSegmentAvailable(long segmentNum, long nowTimeUs) {
        SegmentIndex segmentIndex = this.index;
        Preconditions2.checkNotNull(segmentIndex);
        // -9223372036854775807L marks an unset time
        return segmentIndex.isExplicit() || nowTimeUs == -9223372036854775807L || getSegmentStartUs(segmentNum) <= nowTimeUs;
    }
}
