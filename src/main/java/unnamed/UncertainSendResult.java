/*
 * A value-style result that carries the send parameters and a message, with equality, hash and
 * string form built from both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UncertainSendResult extends BaseResult {
   public final SendType sendParams;
   public final String message;

   public UncertainSendResult(SendType sendParams, String message) {
      super();
      this.sendParams = sendParams;
      this.message = message;
   }

   @Override
   public final String toString() {
      return "Uncertain(sendParams=" + this.sendParams + ", message=" + this.message + ')';
   }

   @Override
   public final int hashCode() {
      int result = this.sendParams.hashCode();
      // Combines the two hashes with the usual 31 multiplier, so equal results hash alike. Both
      // fields must be non-null, or hashCode throws.
      result = result * 31 + this.message.hashCode();
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UncertainSendResult)) {
         return false;
      } else {
         UncertainSendResult that = (UncertainSendResult)other;
         // sendParams is compared null-tolerantly, but message is compared by equals, which needs
         // this.message to be non-null.
         if (!Intrinsics.areEqual(this.sendParams, that.sendParams)) {
            return false;
         } else {
            return this.message.equals(that.message);
         }
      }
   }
}
