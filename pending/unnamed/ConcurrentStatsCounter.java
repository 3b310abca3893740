/*
 * Accumulates cache statistics in six counters and exports them together as a StatsSnapshot. The
 * record methods only add to the counters, merge folds another recorder's snapshot in, and
 * snapshot reads the current sums with negative values clamped.
 */
package unnamed;

public final class ConcurrentStatsCounter implements StatsRecorder {

    public final LongCounter hitCount = com.google.common.cache.gNmgNGxHv.GvNgvgH();

    public final LongCounter missCount = com.google.common.cache.gNmgNGxHv.GvNgvgH();

    public final LongCounter loadExceptionCount = com.google.common.cache.gNmgNGxHv.GvNgvgH();

    public final LongCounter loadSuccessCount = com.google.common.cache.gNmgNGxHv.GvNgvgH();

    public final LongCounter totalLoadTime = com.google.common.cache.gNmgNGxHv.GvNgvgH();

    public final LongCounter evictionCount = com.google.common.cache.gNmgNGxHv.GvNgvgH();

    @Override
    public void recordHits(int i) {
        this.hitCount.add(i);
    }

    @Override
    public void recordMisses(int i) {
        this.missCount.add(i);
    }

    @Override
    public void recordLoadSuccess(long j) {
        // Successful and failed loads both add their duration to the one totalLoadTime counter, so
        // it covers every load whatever its outcome.
        this.loadSuccessCount.increment();
        this.totalLoadTime.add(j);
    }

    @Override
    public void recordLoadException(long j) {
        this.loadExceptionCount.increment();
        this.totalLoadTime.add(j);
    }

    @Override
    public void recordEviction() {
        this.evictionCount.increment();
    }

    @Override
    public StatsSnapshot snapshot() {
        return new StatsSnapshot(nonNegative(this.hitCount.sum()), nonNegative(this.missCount.sum()), nonNegative(this.loadExceptionCount.sum()), nonNegative(this.loadSuccessCount.sum()), nonNegative(this.totalLoadTime.sum()), nonNegative(this.evictionCount.sum()));
    }

    /**
     * A negative sum, as when adding wraps past Long.MAX_VALUE, is reported as Long.MAX_VALUE; for
     * example Long.MAX_VALUE plus 1 wraps to Long.MIN_VALUE and comes back as Long.MAX_VALUE.
     */
    public static long nonNegative(long j) {
        return j < 0 ? Long.MAX_VALUE : j;
    }

    public void merge(StatsRecorder statsCounter) {
        // Merging adds rather than replaces, so merging the same recorder twice counts its totals
        // twice.
        StatsSnapshot snapshot = statsCounter.snapshot();
        this.hitCount.add(snapshot.hitCount);
        this.missCount.add(snapshot.missCount);
        this.loadExceptionCount.add(snapshot.loadExceptionCount);
        this.loadSuccessCount.add(snapshot.loadSuccessCount);
        this.totalLoadTime.add(snapshot.totalLoadTime);
        this.evictionCount.add(snapshot.evictionCount);
    }
}
