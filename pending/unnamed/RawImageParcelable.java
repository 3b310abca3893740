/*
 * Holds an image's width, height and byte data as final fields and flattens them into a Parcel
 * through ViewFinder helpers. writeToParcel writes width, then height, then the byte array, all
 * between a header that is opened and then closed.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class RawImageParcelable extends AbstractParcelable {
    public final byte[] data;
    public final int width;
    public final int height;

    public RawImageParcelable(int width, int height, byte[] data) {
        this.width = width;
        this.height = height;
        this.data = data;
    }

    public static final Parcelable.Creator<RawImageParcelable> CREATOR = new BundleCreator(24);

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header position returned here is passed to finishObjectHeader once all three fields
        // have been written.
        int headerPos = ViewFinder.beginObjectHeader(20293, parcel);

        int i2 = this.width;
        ViewFinder.writeHeader(parcel, 2,  4);
        parcel.writeInt(i2);

        int i3 = this.height;
        ViewFinder.writeHeader(parcel, 3,  4);
        parcel.writeInt(i3);

        // The byte array is written after both ints, with false as its last argument.
        ViewFinder.writeByteArray(parcel,  4, this.data,  false);

        ViewFinder.finishObjectHeader(headerPos, parcel);
    }
}
