/*
 * Turns progress counts into a percentage, or null when it can't be computed.
 */
package unnamed;

public final class Percent {
    public long value;

    public static Double percentOf(Long currentProgress, Long totalProgress) {
        // Null inputs, a non-positive total or progress outside 0..total give null; 25 of 200
        // gives 12.5.
        if (currentProgress == null || totalProgress == null || totalProgress <= 0) {
            return null;
        } else if (0L <= currentProgress && currentProgress <= totalProgress) {
            return Double.valueOf((double) currentProgress / totalProgress * 100.0d);
        } else {
            return null;
        }
    }
}
