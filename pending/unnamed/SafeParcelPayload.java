/*
 * Parcelable carrying a label and two nested parcelables; writeToParcel frames them in one object
 * header, and CREATOR, made by CreatorFactory(18), handles reading.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelPayload extends AbstractParcelable {

    public static final Parcelable.Creator<SafeParcelPayload> CREATOR = new CreatorFactory(18);

    ParcelableRecord payload;
    @Deprecated
    SessionTimestamps legacyPayload;
    String label;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The position returned here is handed to finishObjectHeader, so all field writes must sit
        // between the two calls; they use ids 2, 3 and 5.
        int i = ViewFinder.beginObjectHeader(20293, out);
        ViewFinder.writeString(out, 2, this.label, false);
        ViewFinder.writeParcelable(out, 3, this.payload, flags, false);
        ViewFinder.writeParcelable(out, 5, this.legacyPayload, flags, false);
        ViewFinder.finishObjectHeader(i, out);
    }
}
