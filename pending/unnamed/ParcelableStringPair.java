/*
 * Writes two strings to a Parcel as numbered fields 2 and 3, using an instance of CreatorFactory
 * for reading.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStringPair extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelableStringPair> CREATOR = new CreatorFactory(20);
    String firstString;
    String secondString;

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned by beginHeader marks where the span starts. It is handed back to
        // finishHeader after both fields are written, so every field written in between falls
        // inside that span.
        int parcelForSpan = ViewFinder.beginHeader(20293, parcel);
        ViewFinder.writeString(parcel, 2, this.firstString, false);
        ViewFinder.writeString(parcel, 3, this.secondString, false);
        ViewFinder.finishHeader(parcelForSpan, parcel);
    }
}
