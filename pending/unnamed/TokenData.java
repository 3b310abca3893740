/*
 * Parcelable value holding a label, a strict flag and a byte payload, compared by content. With
 * strict set, the constructor requires both payload and label to be non-null; otherwise either may
 * be null. writeToParcel writes the three fields as numbered entries 1 to 3 between a header start
 * and finish.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Objects;

public final class TokenData
        extends AbstractParcelable {
    public static final Parcelable.Creator<TokenData> CREATOR = new MapCreator(23);
    private final byte[] payload;
    private final String label;
    private final boolean strict;

    public TokenData(String label, boolean strict, byte[] payload) {
        if (strict) {
            Preconditions.checkNotNull(payload);
            Preconditions.checkNotNull((Object) label);
        }
        this.strict = strict;
        this.payload = payload;
        this.label = label;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TokenData)) {
            return false;
        }
        TokenData other = (TokenData) object;
        // Arrays.equals compares payload contents, so two instances holding equal bytes in
        // different arrays are equal.
        if (this.strict == other.strict && Arrays.equals(this.payload, other.payload) && Objects.equals(this.label, other.label)) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the payload by content to match equals. strict and label are hashed together,
        // multiplied by 31, and then the payload hash is added.
        return Objects.hash(this.strict, this.label) * 31 + Arrays.hashCode(this.payload);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        int headerPosition = ViewFinder.startHeader(20293, parcel);
        // Field 1 stores strict as the int 1 or 0 after its header.
        int strictFlag = this.strict ? 1 : 0;
        ViewFinder.writeHeader(parcel, 1, 4);
        parcel.writeInt(strictFlag);
        ViewFinder.writeByteArray(parcel, 2, this.payload, false);
        ViewFinder.writeString(parcel, 3, this.label, false);
        ViewFinder.finishHeader(headerPosition, parcel);
    }
}
