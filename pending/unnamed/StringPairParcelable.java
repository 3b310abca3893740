/*
 * Parcelable carrying two strings, written into a parcel as fields 2 and 3 between ViewFinder's
 * header calls.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPairParcelable extends BaseParcelable {
    public static final Parcelable.Creator<StringPairParcelable> CREATOR = new Constructor(12);
    String firstString;
    String secondString;

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here must be handed to finishHeader after all fields are written.
        int headerPosition = ViewFinder.beginHeader(20293, parcel);
        ViewFinder.writeString(parcel, 2, this.firstString, false);
        ViewFinder.writeString(parcel, 3, this.secondString, false);
        ViewFinder.finishHeader(headerPosition, parcel);
    }
}
