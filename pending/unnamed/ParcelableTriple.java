/*
 * Holds an immutable int and two shorts, compares and hashes by all three values, and writes them
 * into a Parcel as three numbered fields inside one header block, with CREATOR handling the
 * reverse direction.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ParcelableTriple extends BaseParcelable {
    public static final Parcelable.Creator<ParcelableTriple> CREATOR = new CredentialCreator(25);
    private final int intValue;
    private final short firstShort;
    private final short secondShort;

    public ParcelableTriple(int i, short s, short s2) {
        this.intValue = i;
        this.firstShort = s;
        this.secondShort = s2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        ParcelableTriple ParcelableTriple;
        if (!(obj instanceof ParcelableTriple)) {
            return false;
        }
        ParcelableTriple = (ParcelableTriple) obj;
        // All three fields must match; a null obj fails the instanceof check and yields false.
        return this.intValue == ParcelableTriple.intValue && this.firstShort == ParcelableTriple.firstShort && this.secondShort == ParcelableTriple.secondShort;
    }

    public final short getFirstShort() {
        return this.firstShort;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The three boxed fields are hashed together, so triples that are equal under equals get
        // equal hashes.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.intValue), Short.valueOf(this.firstShort), Short.valueOf(this.secondShort)});
    }

    public final short getSecondShort() {
        return this.secondShort;
    }

    @Override // unnamed.BaseParcelable, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned here must be handed to writeHeaderEnd once every field has been
        // written.
        int writeHeaderStart = ViewFinder.writeHeaderStart(20293, parcel);
        int i2 = this.intValue;
        ViewFinder.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(i2);
        // Each short is widened and written with writeInt under size 4, the same as intValue, as
        // field ids 2 and 3.
        short s = this.firstShort;
        ViewFinder.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(s);
        short s2 = this.secondShort;
        ViewFinder.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(s2);
        ViewFinder.writeHeaderEnd(writeHeaderStart, parcel);
    }
}
