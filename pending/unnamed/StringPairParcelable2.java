/*
 * Parcelable holding two strings, written as fields 2 and 3 inside a header block.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPairParcelable2 extends AbstractParcelable {

    public static final Parcelable.Creator<StringPairParcelable2> CREATOR = new CreatorFactory(23);

    String firstValue;

    String secondValue;

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        // The value returned here must be passed to finishHeader after both fields are written.
        int aux = ViewFinder.beginHeader(20293, parcel);
        ViewFinder.writeString(parcel, 2, this.firstValue, false);
        ViewFinder.writeString(parcel, 3, this.secondValue, false);
        ViewFinder.finishHeader(aux, parcel);
    }
}
