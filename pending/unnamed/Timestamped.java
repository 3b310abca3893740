/*
 * Immutable pair of a value and a millisecond timestamp. It uses value equality and hashing: two
 * instances are equal when the timestamps match and the values are both null or equal.
 */
package unnamed;

public final class Timestamped {
   public final Object value;
   public final long timestampMillis;

   public Timestamped(long timestampMillis, Object value) {
      this.value = value;
      this.timestampMillis = timestampMillis;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else if (!(other instanceof Timestamped)) {
         return false;
      } else {
         Timestamped timestamped = (Timestamped) other;
         if (this.timestampMillis != timestamped.timestampMillis) {
            return false;
         } else if (!(this.value == timestamped.value || this.value != null && this.value.equals(timestamped.value))) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      long timestamp = this.timestampMillis;
      // Folds the 64-bit timestamp into 32 bits by XOR-ing its high and low halves.
      int timestampHash = (int) (timestamp ^ timestamp >>> 32);
      // Same result as the usual 31-multiplier fold starting at 1. Example: timestamp 5 with a
      // null value gives (5+31)*31 = 1116.
      return (timestampHash + 31) * 31 + (this.value == null ? 0 : this.value.hashCode());
   }

   @Override
   public final String toString() {
      return String.format("Timestamped(timestampMillis = %d, value = %s)", Long.valueOf(this.timestampMillis), String.valueOf(this.value));
   }
}
