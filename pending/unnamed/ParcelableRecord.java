/*
 * Writes a six-field record into a Parcel as one header-framed object: the object header is
 * opened, each field follows under its own id from 2 to 7, and the header is finished after the
 * last field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRecord extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new CreatorFactory(17);
    int code;
    String title;
    double amount;
    String name;
    long timestamp;
    int count;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginObjectHeader = ViewFinder.beginObjectHeader(20293, parcel);
        int i = code;
        // Ints, doubles and longs need an explicit header carrying their byte width, 4 or 8;
        // strings pass their id straight to writeString.
        ViewFinder.writeHeader(parcel, 2, 4);
        parcel.writeInt(i);
        ViewFinder.writeString(parcel, 3, title, false);
        double d = amount;
        ViewFinder.writeHeader(parcel, 4, 8);
        parcel.writeDouble(d);
        ViewFinder.writeString(parcel, 5, name, false);
        long j = timestamp;
        ViewFinder.writeHeader(parcel, 6, 8);
        parcel.writeLong(j);
        int i5 = count;
        ViewFinder.writeHeader(parcel, 7, 4);
        parcel.writeInt(i5);
        ViewFinder.finishObjectHeader(beginObjectHeader, parcel);
    }
}
