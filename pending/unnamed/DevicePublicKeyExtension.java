/*
 * Parcelable extension with no state whose device public key value is always written and reported
 * as false.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class DevicePublicKeyExtension extends AbstractParcelable {
    public static final Parcelable.Creator<DevicePublicKeyExtension> CREATOR = new ExtensionCreatorFactory(1);

    /**
     * All instances compare equal because no fields exist, so the fixed hash below stays
     * consistent.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DevicePublicKeyExtension)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.FALSE});
    }

    @Override
    public final String toString() {
        return "DevicePublicKeyExtension{devicePublicKey=false}";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The block start returned here replaces the unused flags argument; endBlock needs it to
        // close the block.
        i = ViewFinder.startBlock(20293, parcel);
        // Field 1 is declared with a 4-byte length, which matches the single int written next.
        ViewFinder.writeHeader(parcel, 1, 4);
        parcel.writeInt(0);
        ViewFinder.endBlock(i, parcel);
    }

}
