/*
 * Parcelable record of an id, a name and a tag, written as one framed object with fields numbered
 * 1 to 3; CreatorFactory(9) supplies the creator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelData extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelData> CREATOR = new CreatorFactory(9);

    int id;
    String name;
    String tag;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = ViewFinder.beginObjectHeader(20293, dest);
        int value = this.id;
        ViewFinder.writeHeader(dest, 1, 4);
        dest.writeInt(value);
        ViewFinder.writeString(dest, 2, this.name, false);
        ViewFinder.writeString(dest, 3, this.tag, false);
        // Passes back the position returned by beginObjectHeader, so the frame closes over all
        // three fields written in between.
        ViewFinder.finishObjectHeader(header, dest);
    }
}
