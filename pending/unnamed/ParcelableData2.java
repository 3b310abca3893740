/*
 * Parcelable with no fields: writeToParcel opens a header with beginHeader and closes it at once
 * with finishHeader, so only that empty block is written.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableData2 extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelableData2> CREATOR = new ParcelCreator(8);

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int iBeginHeader = ViewFinder.beginHeader(20293, dest);
        ViewFinder.finishHeader(iBeginHeader, dest);
    }
}
