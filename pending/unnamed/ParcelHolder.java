/*
 * Parcelable holding a version, a text string and a Value payload. ViewFinder helpers write them
 * as fields 1 to 3 inside an object header that is opened first and finished last. CREATOR reads
 * them back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHolder extends AbstractParcelable
{
    public static final Parcelable.Creator<ParcelHolder> CREATOR = new MapCreator(6);

    @Override
    public final void writeToParcel(Parcel parcel, int flags)
    {
        int parentGroupPos = ViewFinder.beginObjectHeader(20293, parcel);
        // The header for field 1 declares 4 bytes, matching the single int written next.
        ViewFinder.writeHeader(parcel, 1, 4);
        parcel.writeInt(version);
        ViewFinder.writeString(parcel, 2, text, false);
        ViewFinder.writeParcelable(parcel, 3, payload, flags, false);
        ViewFinder.finishObjectHeader(parentGroupPos, parcel);
    }

    final int version;
    final String text;
    final Value payload;

    /**
     * Defaults version to 1; the three-argument constructor takes it explicitly instead.
     */
    public ParcelHolder(Value payload, String text)
    {
        version = 1;
        this.text = text;
        this.payload = payload;
    }

    public ParcelHolder(Value payload, String text, int value)
    {
        version = value;
        this.text = text;
        this.payload = payload;
    }
}
