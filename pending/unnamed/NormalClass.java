/*
 * Wraps one AttributeValue as an AbstractMarker4, with equals, hashCode and toString all
 * delegating to that value.
 */
package unnamed;

public final class NormalClass extends AbstractMarker4 {
   public final AttributeValue value;

   @Override
   public String toString() {
      return "NormalClass(value=" + this.value + ")";
   }

   @Override
   public int hashCode() {
      // value must be non-null, because hashCode and equals call its methods directly.
      return this.value.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof NormalClass) {
            NormalClass that = (NormalClass)other;
            if (this.value.equals(that.value)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public NormalClass(AttributeValue value) {
      this.value = value;
   }
}
