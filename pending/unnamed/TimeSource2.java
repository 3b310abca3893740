/*
 * Builds a TimestampValue from the current wall-clock milliseconds on each call.
 */
package unnamed;

public final class TimeSource2 {
   public static final TimeSource2 INSTANCE = new TimeSource2();

   public static TimestampValue createNow() {
      return new TimestampValue(System.currentTimeMillis());
   }
}
