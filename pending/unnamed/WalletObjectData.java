/*
 * Parcelable holder for a CommonWalletObject together with its class and object ids, issuer,
 * passcode, and issued and expiry times. All of these are written between a begin header call and
 * a finish header call.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.wobs.CommonWalletObject;

public final class WalletObjectData extends AbstractParcelable {
    public static final Parcelable.Creator<WalletObjectData> CREATOR = new CreatorFactory(24);
    String classId;
    String objectId;
    @Deprecated
    String legacyField;
    long issuedTime;
    String issuer;
    long expiryTime;
    String passcode;
    CommonWalletObject walletObject;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = ViewFinder.beginObjectHeader(20293, dest);

        // Written first, under number 2, although it is declared last; the numbers run from 2 to 9
        // in write order, not in field order.
        ViewFinder.writeParcelable(dest, 2, this.walletObject, flags, false);

        ViewFinder.writeString(dest, 3, this.classId, false);
        ViewFinder.writeString(dest, 4, this.objectId, false);
        // The deprecated field is still written, so it keeps its slot in the output.
        ViewFinder.writeString(dest, 5, this.legacyField, false);

        long issuedTime = this.issuedTime;
        ViewFinder.writeHeader(dest, 6, 8);
        dest.writeLong(issuedTime);

        ViewFinder.writeString(dest, 7, this.issuer, false);

        long expiryTime = this.expiryTime;
        ViewFinder.writeHeader(dest, 8, 8);
        dest.writeLong(expiryTime);

        ViewFinder.writeString(dest, 9, this.passcode, false);

        ViewFinder.finishObjectHeader(header, dest);
    }
}
