/*
 * Boxes one float as a ValueHolder and hands it out through getLstar.
 */
package unnamed;

public final class FloatHolder extends ValueHolder {
   public final float lstar;

   public FloatHolder(float lstar) {
      super();
      this.lstar = lstar;
   }

   @Override
   public final Object getLstar() {
      return this.lstar;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FloatHolder)) {
         return false;
      } else {
         FloatHolder that = (FloatHolder)other;
         // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which agrees
         // with Float.hashCode.
         return Float.compare(this.lstar, that.lstar) == 0;
      }
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(lstar);
   }
}
