/*
 * Parcelable result carrying a version code, an integer result code and an optional Bundle of
 * extras. writeToParcel writes them as fields 1, 2 and 3 between a begin-header call and a
 * finish-header call. The constructor takes the bundle between the two integers, so its argument
 * order differs from the field order.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleResult extends AbstractParcelable {
    public static final Parcelable.Creator<BundleResult> CREATOR = new TypedParcelCreator(25);
    final int versionCode;
    private int resultCode;
    private Bundle extras;

    public BundleResult(int i, Bundle bundle, int i2) {
        this.versionCode = i;
        this.resultCode = i2;
        this.extras = bundle;
    }

    public final int getResultCode() {
        return this.resultCode;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = ViewFinder.beginObjectHeader(20293, parcel);
        int i2 = this.versionCode;
        ViewFinder.writeHeader(parcel, 1, 4);
        parcel.writeInt(i2);
        int i3 = this.resultCode;
        ViewFinder.writeHeader(parcel, 2, 4);
        parcel.writeInt(i3);
        ViewFinder.writeBundle(parcel, 3, this.extras, false);
        ViewFinder.finishObjectHeader(headerStart, parcel);
    }
}
