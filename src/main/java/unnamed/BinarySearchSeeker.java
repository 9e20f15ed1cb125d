/*
 * Runs an interpolating binary search over byte positions of an input to find where a target value
 * lies. setCurrentPosition builds the search state from the fixed bounds, and searchLoop then
 * works from that state. Each pass of searchLoop skips forward to the interpolated next position,
 * lets the Seeker classify what it finds, and narrows the lower or upper bound until the window is
 * small enough or the Seeker ends the search. When the input would have to move backwards or too
 * far ahead, the wanted position goes into the PositionHolder and 1 is returned.
 */
package unnamed;

/**
 * Binary search for a seek position, using a {@link Seeker} to examine each candidate position.
 */
public final class BinarySearchSeeker {
    public final Seeker seeker;
    public final int minimumDistance;
    /**
     * Fixed outer bounds and converter; every new search copies them into a fresh
     * RangeInterpolator.
     */
    public final SeekBounds seekMap;
    /**
     * State of the search in progress, or null when none is running; completing a search resets it
     * to null.
     */
    public RangeInterpolator currentState;

    public BinarySearchSeeker(
            TimestampConverter converter,
            Seeker seeker,
            long duration,
            long lowerValue,
            long upperValue,
            long lowerPosition,
            long upperPosition,
            int minimumDistance) {
        this.seeker = seeker;
        this.minimumDistance = minimumDistance;
        this.seekMap =
                new SeekBounds(
                        converter,
                        duration,
                        lowerValue,
                        upperValue,
                        lowerPosition,
                        upperPosition);
    }

    /**
     * Narrows the search window until the input has to be repositioned. Returns 1 when the new
     * position was stored in the holder, 0 otherwise.
     */
    public int searchLoop(ExtractorInput input, PositionHolder holder) {
        while (true) {
            RangeInterpolator currentState = this.currentState;
            // setCurrentPosition must have run since the last completed search, because completion
            // sets this state back to null.
            Checks.checkNotNull(currentState);
            long lowerPosition = currentState.lowerPosition;
            long upperPosition = currentState.upperPosition;
            long nextPosition = currentState.nextPosition;
            // Once the window is no wider than minimumDistance bytes, the search stops at the
            // lower bound. For example, lower 1000, upper 1500 and minimumDistance 512 give a gap
            // of 500, so it stops at 1000.
            if (upperPosition - lowerPosition <= (long) this.minimumDistance) {
                this.currentState = null;
                seeker.onSeekComplete();
                return checkSeekPosition(input, lowerPosition, holder);
            }
            long skipLength = nextPosition - input.getPosition();
            // Only forward skips of at most 262144 bytes are done in place. A negative or larger
            // gap goes to the final else, which hands nextPosition to the holder and keeps
            // currentState, so the next call resumes the same search.
            if (skipLength >= 0 && skipLength <= 262144) {
                input.skip((int) skipLength);
                input.resetPeekPosition();
                SeekResult seekTo = this.seeker.seekTo(input, currentState.target);
                int type = seekTo.type;
                // Type -3 ends the search at the position just probed.
                if (type == -3) {
                    this.currentState = null;
                    this.seeker.onSeekComplete();
                    return checkSeekPosition(input, nextPosition, holder);
                } else if (type != -2) {
                    if (type != -1) {
                        // Type 0 ends the search at the position the result carries. Any other
                        // type is logged and returns 0 without touching the holder.
                        if (type != 0) {
                            Logger3.error("Invalid case");
                            return 0;
                        }
                        // Skipping forward here can make checkSeekPosition return 0. For example,
                        // with the input at 5000 and a result at 5200, it skips 200 bytes, the
                        // positions then match, and no reposition is requested.
                        long remaining = seekTo.position - input.getPosition();
                        if (remaining >= 0 && remaining <= 262144) {
                            input.skip((int) remaining);
                        }
                        this.currentState = null;
                        this.seeker.onSeekComplete();
                        return checkSeekPosition(
                                input, seekTo.position, holder);
                    }
                    currentState.upperValue = seekTo.value;
                    currentState.upperPosition = seekTo.position;
                    currentState.nextPosition =
                            RangeInterpolator.interpolate(
                                    currentState.target,
                                    currentState.lowerValue,
                                    currentState.upperValue,
                                    currentState.lowerPosition,
                                    currentState.upperPosition,
                                    currentState.stepSize);
                } else {
                    currentState.lowerValue = seekTo.value;
                    currentState.lowerPosition = seekTo.position;
                    currentState.nextPosition =
                            RangeInterpolator.interpolate(
                                    currentState.target,
                                    currentState.lowerValue,
                                    currentState.upperValue,
                                    currentState.lowerPosition,
                                    currentState.upperPosition,
                                    currentState.stepSize);
                }
            } else {
                return checkSeekPosition(input, nextPosition, holder);
            }
        }
    }

    /**
     * A call with the same timestamp as the running search keeps its narrowed bounds. Otherwise a
     * fresh search starts from the full bounds, and the converter turns the timestamp into the
     * target value.
     */
    public final void setCurrentPosition(long targetSampleTimestamp) {
        if (currentState != null && currentState.seekTime == targetSampleTimestamp) {
            return;
        }
        SeekBounds bounds = this.seekMap;
        currentState = new RangeInterpolator(targetSampleTimestamp, bounds.converter.convert(targetSampleTimestamp), bounds.lowerValue, bounds.upperValue, bounds.lowerPosition, bounds.upperPosition);
    }

    /**
     * Returns 0 when the input already sits at the position. Otherwise it stores the position in
     * the holder and returns 1.
     */
    public static int checkSeekPosition(
            ExtractorInput input, long position, PositionHolder holder) {
        if (position == input.getPosition()) {
            return 0;
        } else {
            holder.position = position;
            return 1;
        }
    }

    /** Reads a big-endian int starting at the given index. */
    public static int readInt(int index, byte[] array) {
        // Masking each byte with 255 stops sign extension; for example, bytes 0x00 0x00 0x01 0x02
        // give 258. index+3 must be inside the array.
        return (((array[index] & 255) << 24)
                | ((array[index+1] & 255) << 16)
                | ((array[index+2] & 255) << 8)
                | ((array[index+3] & 255)));
    }
}
