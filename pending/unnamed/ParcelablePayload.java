/*
 * Writes the payload into a parcel as a framed record of numbered fields. beginHeader returns a
 * position that finishHeader takes back after the last field. The fields go out in id order 2, 4,
 * 5, 6, 7 and 8.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelablePayload
        extends AbstractParcelable {

    public static final Parcelable.Creator<ParcelablePayload> CREATOR = new CreatorFactory(26);

    ArrayList ids;
    String name;
    String description;
    ArrayList tags;
    boolean enabled;
    String notes;

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        int c = ViewFinder.beginHeader(20293, parcel);

        ViewFinder.writeList(parcel, ids, 2);
        ViewFinder.writeString(parcel, 4, name, false);
        ViewFinder.writeString(parcel, 5, description, false);
        ViewFinder.writeList(parcel, tags, 6);
        // The boolean is stored as a 4-byte int field
        boolean enabl = enabled;
        // The header for field 7 states a 4-byte size, and this must match the single writeInt
        // that follows.
        ViewFinder.writeHeader(parcel, 7, 4);
        parcel.writeInt(enabl ? 1 : 0);
        ViewFinder.writeString(parcel, 8, notes, false);

        ViewFinder.finishHeader(c, parcel);
    }
}
