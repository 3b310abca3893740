/*
 * Parcelable pair of an int version and a PayloadData. It is written as int field 1 and parcelable
 * field 2 inside one header block, and CREATOR is a MapCreator built with selector 5.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class VersionedResult extends AbstractParcelable {
    public static final Parcelable.Creator<VersionedResult> CREATOR = new MapCreator(5);
    final int version;
    final PayloadData payload;

    public VersionedResult(int i, PayloadData data) {
        this.version = i;
        this.payload = data;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int e = ViewFinder.beginHeader(20293, dest);
        int i = this.version;
        // The field-1 header declares a 4-byte payload, matching the single writeInt of the
        // version.
        ViewFinder.writeFieldHeader(dest, 1, 4);
        dest.writeInt(i);
        // The incoming flags are passed on to the payload's own parcel write.
        ViewFinder.writeParcelable(dest, 2, this.payload, flags, false);
        ViewFinder.finishHeader(e, dest);
    }
}
