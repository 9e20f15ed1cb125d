/*
 * Rate limiter with a warm-up period. Stored permits above a threshold cost more than the stable
 * interval, up to three times it at maxPermits, so after an idle period the rate climbs gradually
 * from cold to stable. updateRate recomputes the threshold, maxPermits and the cost slope whenever
 * the rate changes, and storedPermitsWaitTime charges for permits using that slope.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class SmoothThrottle extends ThrottleBase {
    public final long intervalMicros;
    public final double multiplier;
    public double ratio;
    public double threshold;

    public SmoothThrottle(RateClock clock, long period, TimeUnit unit) {
        super(clock);
        this.intervalMicros = unit.toMicros(period);
        this.multiplier = 3.0d;
    }

    @Override
    public final double coolDownIntervalMicros() {
        // Spreads the warm-up period across maxPermits. For example, 1,000,000 µs over 10 permits
        // regains one stored permit every 100,000 µs.
        return ((double) this.intervalMicros) / this.maxPermits;
    }

    @Override
    public final void updateRate(double permitsPerSecond, double stableInterval) {
        double oldMaxPermits = this.maxPermits;
        double coldInterval = this.multiplier * stableInterval;
        double periodMicros = (double) this.intervalMicros;
        // Example with a stable interval of 200,000 µs and a warm-up of 1,000,000 µs: threshold
        // 2.5, cold interval 600,000, maxPermits 2.5 + 2.5 = 5, and ratio 400,000 / 2.5 = 160,000
        // µs per permit.
        double thresholdPermits = (0.5d * periodMicros) / stableInterval;
        this.threshold = thresholdPermits;
        this.maxPermits = ((periodMicros * 2.0d) / (stableInterval + coldInterval)) + thresholdPermits;
        this.ratio = (coldInterval - stableInterval) / (this.maxPermits - thresholdPermits);
        // An infinite previous maximum starts with no stored permits. A zero previous maximum, as
        // on the first call, starts full and therefore cold. Otherwise the stored permits are
        // scaled in proportion to the new maximum.
        if (oldMaxPermits == Double.POSITIVE_INFINITY) {
            this.storedPermits = 0.0d;
        } else if (oldMaxPermits != 0.0d) {
            this.storedPermits = (this.storedPermits * this.maxPermits) / oldMaxPermits;
        } else {
            this.storedPermits = this.maxPermits;
        }
    }

    @Override
    public final long storedPermitsWaitTime(double startingPermits, double permitsToTake) {
        double abovethreshold = startingPermits - this.threshold;
        long micros;
        if (abovethreshold > 0.0d) {
            double min = Math.min(abovethreshold, permitsToTake);
            // Permits above the threshold cost an amount that rises linearly, so the cost is the
            // mean of the two end costs times the count. With the numbers above, taking 1 permit
            // from 5 costs (440,000 + 600,000) / 2 = 520,000 µs.
            micros = (long) ((((abovethreshold - min) * this.ratio + this.stableIntervalMicros) + (abovethreshold * this.ratio + this.stableIntervalMicros)) * min / 2.0d);
            permitsToTake -= min;
        } else {
            micros = 0L;
        }
        // Any permits left at or below the threshold cost stableIntervalMicros each.
        return micros + (long) (this.stableIntervalMicros * permitsToTake);
    }
}
