package unnamed;

/**
 * Sleeps so that frames are released at the pace given by their timestamps (microseconds).
 */
public final class FramePacer {
    public long frameIntervalMicros = 0L;
    public long frameTimeMicros = 0L;
    public boolean needsOffsetReset = false;
    public long lastTickMicros = 0L;

    public final void waitForNextFrame(long monotonicFrameTimeMicros) {
        // The first call only records the clock and the frame time, so the first frame is released
        // at once.
        if (this.lastTickMicros == 0L) {
            this.lastTickMicros = System.nanoTime() / 1000L;
            this.frameTimeMicros = monotonicFrameTimeMicros;
            return;
        }

        // restart the timeline one 33333 us step before the new timestamp
        if (this.needsOffsetReset) {
            // The next computed interval then comes out as 33333 us.
            this.frameTimeMicros = monotonicFrameTimeMicros - 33333L;
            this.needsOffsetReset = false;
        }

        long rawInterval = this.frameIntervalMicros;
        // A nonzero frameIntervalMicros is a fixed pace. Zero means the timestamp difference is
        // used instead.
        if (rawInterval == 0L) {
            rawInterval = monotonicFrameTimeMicros - this.frameTimeMicros;
        }

        // A backward timestamp gives no wait. A gap above 10 s is cut to 5 s.
        if (rawInterval < 0L) {
            rawInterval = 0L;
        } else if (rawInterval > 10000000L) {
            rawInterval = 5000000L;
        }

        long targetMicros = this.lastTickMicros + rawInterval;
        long nowMicros = System.nanoTime() / 1000L;

        // sleep in slices of at most 500 ms until within 100 us of the target
        while (nowMicros < targetMicros - 100L) {
            long waitMicros = targetMicros - nowMicros;
            if (waitMicros > 500000L) {
                waitMicros = 500000L;
            }
            try {
                // For example, 1500 us becomes 1 ms plus 500000 ns. An interrupt only ends the
                // current slice, and the loop keeps waiting.
                Thread.sleep(waitMicros / 1000L, (int) (waitMicros % 1000L) * 1000);
            } catch (InterruptedException e) {
                e.toString();
            }
            nowMicros = System.nanoTime() / 1000L;
        }

        // Advances from the target rather than from now, so a late frame shortens the next wait.
        this.lastTickMicros += rawInterval;
        this.frameTimeMicros += rawInterval;
    }
}
