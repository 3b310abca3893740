/*
 * Parcelable that writes only an empty safe-parcel object header, with nothing inside it.
 * Instances are rebuilt by a TypedParcelCreator created with argument 2 and exposed as CREATOR.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableWrapper extends AbstractParcelable {

    public static final ParcelableWrapperCompanion Companion = new ParcelableWrapperCompanion();

    public static final Parcelable.Creator<ParcelableWrapper> CREATOR = new TypedParcelCreator(2);

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int i) {
        SafeParcelWriter.finishObjectHeader(out, SafeParcelWriter.beginObjectHeader(out));
    }
}
