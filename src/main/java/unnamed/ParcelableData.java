/*
 * Parcelable with no fields. writeToParcel writes only an empty SafeParcel object header, and
 * CREATOR is a TypedParcelCreator built with the argument 12.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableData extends AbstractParcelable {
    public static final ParcelableCompanion Companion = new ParcelableCompanion();
    public static final Parcelable.Creator<ParcelableData> CREATOR = new TypedParcelCreator(12);

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObjectHeader returns the header's start position, which finishObjectHeader needs in
        // order to fill in the written length.
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
