/*
 * Parcelable holding an account name and an extras bundle, with its CREATOR taken from
 * CreatorFactory with selector 10.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableData3 extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelableData3> CREATOR = new CreatorFactory(10);
    String accountName;
    Bundle extras;

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Both fields are written as numbered entries 2 and 3 between beginHeader and endHeader,
        // so they form one block in the parcel.
        int iBeginHeader = ViewFinder.beginHeader(20293, parcel);
        ViewFinder.writeString(parcel, 2, this.accountName, false);
        ViewFinder.writeBundle(parcel, 3, this.extras, false);
        ViewFinder.endHeader(iBeginHeader, parcel);
    }
}
