/*
 * A Parcelable with no data of its own: writeToParcel emits just an empty SafeParcel object
 * header. Reading goes through a shared TypedParcelCreator constructed with 3, and Companion is a
 * plain Object instance.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class RoomParcelable extends AbstractParcelable {
   public static final Object Companion = new Object();
   public static final Parcelable.Creator<RoomParcelable> CREATOR = new TypedParcelCreator(3);

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // Writes an object header with no fields and closes it again.
      int h = SafeParcelWriter.beginObjectHeader(parcel);
      SafeParcelWriter.finishObjectHeader(parcel, h);
   }
}
