/*
 * Wraps one int as a Parcelable that compares and hashes by that value and writes it as an object
 * with a single int field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ParcelableInt extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelableInt> CREATOR = new MapCreator(19);
    private final int value;

    public ParcelableInt(int i) {
        this.value = i;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof ParcelableInt)) {
            return false;
        }
        return this.value == ((ParcelableInt) obj).value;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.value)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int i2 = this.value;
        // The header opened here must be closed after the field is written. Field 1 is declared
        // with a 4-byte size and then the int itself follows.
        int beginObjectHeader = ViewFinder.beginObjectHeader(20293, parcel);
        ViewFinder.writeIntHeader(parcel, 1, 4);
        parcel.writeInt(i2);
        ViewFinder.finishObjectHeader(beginObjectHeader, parcel);
    }
}
