/*
 * Wraps one boolean as a Parcelable whose equality and hash depend only on that boolean. It writes
 * the boolean to a parcel as a single int field, framed by the ViewFinder header calls.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/** @noinspection ALL*/
public final class BooleanParcelable2 extends AbstractParcelable {
   public static final Parcelable.Creator<BooleanParcelable2> CREATOR = new CredentialCreator(22);
   private final boolean flag;

   public BooleanParcelable2(boolean flag) {
      this.flag = flag;
   }

   @Override
   public final boolean equals(Object obj) {
      if (!(obj instanceof BooleanParcelable2)) {
         return false;
      } else {
         BooleanParcelable2 other = (BooleanParcelable2) obj;
         return this.flag == other.flag;
      }
   }

   @Override
   public final int hashCode() {
      Object[] state = new Object[]{Boolean.valueOf(this.flag)};
      return Arrays.hashCode(state);
   }

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      // beginHeader returns the header's start position, and finishHeader needs it to close the
      // header. Field 1 is declared with length 4, which matches the one int written next: 1 for
      // true, 0 for false.
      int start = ViewFinder.beginHeader(20293, out);
      int flag = this.flag ? 1 : 0;
      ViewFinder.writeHeader(out, 1, 4);
      out.writeInt(flag);
      ViewFinder.finishHeader(start, out);
   }
}
