/*
 * Wraps a short and orders and prints it as an unsigned value from 0 to 65535, while equality and
 * hash use the raw bits.
 */
package unnamed;

public final class UnsignedShort implements Comparable {
   public final short value;

   public UnsignedShort(short value) {
      this.value = value;
   }

   @Override
   public final int compareTo(Object other) {
      short otherValue = ((UnsignedShort)other).value;
      // Masking with 0xffff makes (short) -1 compare as 65535, so it sorts above 1.
      return ObjectsUtil.compare(this.value & 0xffff, otherValue & 0xffff);
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof UnsignedShort && this.value == ((UnsignedShort)other).value;
   }

   @Override
   public final int hashCode() {
      return Short.hashCode(this.value);
   }

   @Override
   public final String toString() {
      return String.valueOf(this.value & 0xffff);
   }
}
