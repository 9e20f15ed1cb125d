/*
 * Linearly maps a position in an input range onto an output range; the constructor computes the
 * first value from startTime within 0..endTime.
 */
package unnamed;

public final class RangeInterpolator {
    public final long offset;
    public long startOutput;
    public long endOutput;
    public final long startTime;
    public long endTime;
    public final long startValue;
    public long value;
    public long elapsed;

    public RangeInterpolator(long startValue, long startTime, long endTime, long startOutput, long endOutput, long offset) {
        this.startValue = startValue;
        this.startTime = startTime;
        this.elapsed = 0;
        this.endTime = endTime;
        this.startOutput = startOutput;
        this.endOutput = endOutput;
        this.offset = offset;
        this.value = interpolate(startTime, this.elapsed, this.endTime, startOutput, this.endOutput, this.offset);
    }

    public static long interpolate(long value, long start, long end, long min, long max, long offset) {
        // Spans of one or less on either side return min. E.g. value 50, range 0..100, output
        // 0..1000, offset 10: estimate 500, then 500 - 10 - 25 = 465 before clamping to 0..999.
        if (min + 1 < max && start + 1 < end) {
            // linear estimate, pulled back by the offset and a twentieth of itself
            long estimate = (long) ((value - start) * ((float) (max - min) / (end - start)));
            return MathUtils.clamp(estimate + min - offset - estimate / 20, min, max - 1);
        }
        return min;
    }
}
