/*
 * Holds a start time in nanoseconds and a running flag. For kind 1, toString renders the elapsed
 * time with four significant digits and a unit suffix; other kinds fall back to Object's toString.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class ElapsedTimer {
   public long startNanos;
   public boolean running;
   public final int kind;

   public ElapsedTimer(int kind) {
      this.kind = kind;
   }

   /**
    * Returns false if the timer is stopped or if the given value differs from the recorded start.
    */
   public boolean matchesStart(long startNanos) {
      return this.running && startNanos == this.startNanos;
   }

   @Override
   public String toString() {
      switch (this.kind) {
      case 1: {
         // A timer that is not running reports zero, which fails every unit test and prints as
         // 0.000 ns.
         long elapsed = 0L;
         if (this.running) {
            ReportHelper helper = LoggerHolder.sharedPool;
            long sinceStart = System.nanoTime() - this.startNanos;
            elapsed = 0L + sinceStart;
         }

         // Pick the largest unit that fits at least once into the elapsed time
         TimeUnit unit;
         // The thresholds are one day, hour, minute, second, millisecond and microsecond in
         // nanoseconds. For example, 90,000,000,000 ns fails the day and hour tests, but 90e9 /
         // 60e9 = 1, so MINUTES is chosen.
         if (elapsed / 86400000000000L > 0L) {
            unit = TimeUnit.DAYS;
         } else if (elapsed / 3600000000000L > 0L) {
            unit = TimeUnit.HOURS;
         } else if (elapsed / 60000000000L > 0L) {
            unit = TimeUnit.MINUTES;
         } else if (elapsed / 1000000000L > 0L) {
            unit = TimeUnit.SECONDS;
         } else if (elapsed / 1000000L > 0L) {
            unit = TimeUnit.MILLISECONDS;
         } else if (elapsed / 1000L > 0L) {
            unit = TimeUnit.MICROSECONDS;
         } else {
            unit = TimeUnit.NANOSECONDS;
         }

         // Divides by the nanoseconds in one unit: 90e9 / 60e9 = 1.5, which %.4g formats as 1.500,
         // giving "1.500 min".
         double value = (double)elapsed / (double)TimeUnit.NANOSECONDS.convert(1L, unit);
         ReportHelper helper = LoggerHolder.sharedPool;
         Locale locale = Locale.ROOT;
         Object[] formatArgs = new Object[]{value};
         // Locale.ROOT keeps the decimal separator a dot whatever the device locale is.
         String formatted = String.format(locale, "%.4g", formatArgs);
         String suffix;
         switch(unit) {
         case MINUTES:
            suffix = "min";
            break;
         case MICROSECONDS:
            suffix = "\u03bcs";
            break;
         case HOURS:
            suffix = "h";
            break;
         case DAYS:
            suffix = "d";
            break;
         case NANOSECONDS:
            suffix = "ns";
            break;
         case MILLISECONDS:
            suffix = "ms";
            break;
         case SECONDS:
            suffix = "s";
            break;
         default:
            ErrorThrower.throwNoWhenBranch();
            return null;
         }

         // The capacity is the exact length of number, space and suffix.
         int capacity = formatted.length() + 1 + suffix.length();
         return CommonUtils2.concatFour(capacity, formatted, " ", suffix);
      }
      default:
         return super.toString();
      }
   }
}
