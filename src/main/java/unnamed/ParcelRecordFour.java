package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The parcelable of TypedParcelCreator kind 4. Its fields did not survive in the first commit and
 * nothing in the project makes one, so it carries none.
 */
public final class ParcelRecordFour implements Parcelable {
    public static final Parcelable.Creator<ParcelRecordFour> CREATOR = new TypedParcelCreator(4);

    public ParcelRecordFour(Parcel parcel) {
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
