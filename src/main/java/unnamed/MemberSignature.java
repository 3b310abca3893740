/*
 * Value wrapper for a signature string: two instances are equal exactly when their strings are
 * equal, and the hash follows the string, so it works as a map or set key.
 */
package unnamed;

public final class MemberSignature {
   public final String signature;

   public MemberSignature(String signature) {
      // The signature must be non-null, as equals and hashCode call methods on it.
      this.signature = signature;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof MemberSignature) {
            MemberSignature that = (MemberSignature)other;
            if(this.signature.equals(that.signature)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return this.signature.hashCode();
   }

   @Override
   public final String toString() {
      return CommonHelper.appendWithChar(new StringBuilder("MemberSignature(signature="), this.signature, ')');
   }
}
