/*
 * Builds an Instant from seconds j plus nanoseconds i, carrying whole seconds out of i and
 * saturating to MIN or MAX outside the supported range.
 */
package unnamed;

import kotlin.time.Instant;

public final class InstantFactory {
    public static Instant ofEpochSecondAndNanos(int i, long j) {
        long nanos = i;
        // Floor division keeps the nanosecond part non-negative: i = -1 gives a carry of -1 and
        // 999999999 nanoseconds.
        long carrySeconds = Math.floorDiv(nanos, 1000000000L);
        long j3 = j + carrySeconds;
        // The addition overflowed: saturate towards the sign of the seconds
        if ((j ^ j3) < 0L && (carrySeconds ^ j) >= 0L) {
            if (j > 0L) {
                return Instant.MAX;
            }
            return Instant.MIN;
        }
        if (j3 < -31557014167219200L) {
            return Instant.MIN;
        }
        if (j3 > 31556889864403199L) {
            return Instant.MAX;
        }
        return new Instant(j3, (int) Math.floorMod(nanos, 1000000000L));
    }
}
