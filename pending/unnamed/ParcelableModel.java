/*
 * Parcelable model that carries no data: writeToParcel opens a header and closes it at once, and a
 * shared ParcelCreator built with argument 18 rebuilds instances.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableModel extends AbstractParcelable {
    public static final ParcelableModelCompanion Companion = new ParcelableModelCompanion();
    public static final Parcelable.Creator<ParcelableModel> CREATOR = new ParcelCreator(18);

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ViewFinder.beginHeader(20293, parcel);
        ViewFinder.finishHeader(header, parcel);
    }
}
