/*
 * A parcelable value that pairs a uid with a package name. Equality needs both fields to match,
 * but hashCode uses just the uid, so equal objects still hash alike. writeToParcel writes the uid
 * as field 1 and the name as field 2 inside a SafeParcel object header.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class PackageUid extends AbstractParcelable {
   public static final Parcelable.Creator<PackageUid> CREATOR = new TypedParcelCreator(26);
   public final int uid;
   public final String packageName;

   public PackageUid(int uid, String packageName) {
      super();
      this.uid = uid;
      this.packageName = packageName;
   }

    @Override
    public final boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof PackageUid)) {
         return false;
      } else {
         PackageUid that = (PackageUid)other;
         return that.uid == this.uid && ObjectsUtil.equals(that.packageName, this.packageName);
      }
   }

    @Override
    public final int hashCode() {
      // Two objects with the same uid but different names share a hash and are still unequal,
      // which hash-based collections allow.
      return this.uid;
   }

    @Override
    public final String toString() {
      int uid = this.uid;
      // For example, uid 1000 with name "pkg" gives "1000:pkg", and a null name prints as null.
      return uid + ":" + packageName;
   }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
      int uid = this.uid;
      // finishObjectHeader must receive the position returned here so the header can record the
      // object's length. Field ids 1 and 2 must match the ids the reader expects.
      int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
      SafeParcelWriter.writeInt(parcel, 1, uid);
      // Passing false means a null name is left out of the parcel rather than written as an
      // explicit null.
      SafeParcelWriter.writeString(parcel, 2, this.packageName, false);
      SafeParcelWriter.finishObjectHeader(parcel, headerStart);
   }
}
