/*
 * Value object that carries an optional Throwable as a ChannelFailure, with equality, hashing and
 * text all based only on that cause.
 */
package unnamed;

public final class ClosedCause extends ChannelFailure {
   public final Throwable cause;

   @Override
   public final boolean equals(Object other) {
      if (other instanceof ClosedCause) {
         Throwable otherCause = ((ClosedCause)other).cause;
         if (ObjectsUtil.equal(this.cause, otherCause)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // A null cause hashes to 0, so hashCode never throws.
      return this.cause != null ? this.cause.hashCode() : 0;
   }

   @Override
   public final String toString() {
      return "Closed(" + this.cause + ")";
   }

   public ClosedCause(Throwable cause) {
      this.cause = cause;
   }
}
