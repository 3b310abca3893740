/*
 * Immutable parcelable record of a sequence number and three byte arrays, each held as a zzgx
 * value. The constructor rejects null arrays and wraps each one. equals and hashCode compare and
 * hash all four fields. writeToParcel emits them as fields 1 to 4, turning the zzgx values back
 * into byte arrays with zzm.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.fido.zzgx;

import java.util.Arrays;

public final class KeyBundle extends AbstractParcelable {
    private final long sequence;
    private final zzgx keyHandle;
    private final zzgx clientData;
    private final zzgx attestationObject;
    public static final Parcelable.Creator<KeyBundle> CREATOR = new BundleCreator(22);

    public KeyBundle(long sequence, byte[] keyHandleBytes, byte[] clientDataBytes, byte[] attestationBytes) {
        super();
        Checks.notNull(keyHandleBytes);
        // Each array is wrapped across its whole length, from offset 0 to length.
        zzgx keyHandleValue = zzgx.zzl(keyHandleBytes, 0, keyHandleBytes.length);
        Checks.notNull(clientDataBytes);
        zzgx clientDataValue = zzgx.zzl(clientDataBytes, 0, clientDataBytes.length);
        Checks.notNull(attestationBytes);
        zzgx attestationValue = zzgx.zzl(attestationBytes, 0, attestationBytes.length);
        this.sequence = sequence;
        Checks.notNull(keyHandleValue);
        this.keyHandle = keyHandleValue;
        Checks.notNull(clientDataValue);
        this.clientData = clientDataValue;
        Checks.notNull(attestationValue);
        this.attestationObject = attestationValue;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof KeyBundle)) {
            return false;
        }
        KeyBundle other = (KeyBundle) o;
        // Equal only when the sequences match and each wrapped value compares equal; any other
        // type, including null, gives false.
        return sequence == (other.sequence) && ObjectUtils.equal(keyHandle, other.keyHandle) && ObjectUtils.equal(clientData, other.clientData) && ObjectUtils.equal(attestationObject, other.attestationObject);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{sequence, keyHandle, clientData, attestationObject});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int parcelFlags) {
        long sequence = this.sequence;
        int start = ParcelWriter.beginObject(20293, parcel);
        // The field 1 header declares an 8-byte payload, matching the long written next.
        ParcelWriter.writeHeader(parcel, 1, 8);
        parcel.writeLong(sequence);
        ParcelWriter.writeByteArray(parcel, 2, keyHandle.zzm(), false);
        ParcelWriter.writeByteArray(parcel, 3, clientData.zzm(), false);
        ParcelWriter.writeByteArray(parcel, 4, attestationObject.zzm(), false);
        ParcelWriter.endObject(start, parcel);
    }
}
