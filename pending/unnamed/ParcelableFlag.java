/*
 * Parcelable holding one deletion flag, written as field 1 inside an object header that is opened
 * and closed through ViewFinder.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableFlag extends AbstractParcelable {
    public static final PlaceholderStub Companion = new PlaceholderStub();
    public static final Parcelable.Creator<ParcelableFlag> CREATOR = new ParcelCreator(20);
    private final boolean isDeleted;

    public ParcelableFlag(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Dereferences parcel first, so a null argument fails before any header is written.
        parcel.getClass();
        int beginObjectHeader = ViewFinder.beginObjectHeader(20293, parcel);
        ViewFinder.writeHeader(parcel, 1, 4);
        // Stored as an int: true writes 1, false writes 0.
        parcel.writeInt(this.isDeleted ? 1 : 0);
        ViewFinder.finishObjectHeader(beginObjectHeader, parcel);
    }
}
