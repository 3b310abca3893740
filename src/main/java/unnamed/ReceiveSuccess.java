/*
 * UI state for a completed receive that carries the request parameters and the amount, and is
 * compared and hashed by both.
 */
package unnamed;

public final class ReceiveSuccess extends UiState {

   public final ReceiveParams receiveParams;
   public final long receiveAmount;

   public ReceiveSuccess(ReceiveParams receiveParams, long amount) {
      super();
      // Throws NullPointerException for null params, so hashCode can call receiveParams.hashCode
      // without a check.
      receiveParams.getClass();
      this.receiveParams = receiveParams;
      this.receiveAmount = amount;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ReceiveSuccess)) {
         return false;
      } else {
         ReceiveSuccess that = (ReceiveSuccess) other;
         if (!ObjectsUtil.equal(this.receiveParams, that.receiveParams)) {
            return false;
         } else {
            return this.receiveAmount == that.receiveAmount;
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = this.receiveParams.hashCode() * 31;
      long amount = this.receiveAmount;
      // Long.hashCode folds the 64-bit amount into an int by XOR of its two halves, and the result
      // is added to 31 times the params hash.
      return result + Long.hashCode(amount);
   }

   @Override
   public final String toString() {
      return "Success(receiveParams=" + this.receiveParams + ", receiveAmount=" + this.receiveAmount + ")";
   }
}
