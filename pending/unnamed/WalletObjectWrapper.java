/*
 * A Parcelable holding a version, a label, an issuer id and a CommonWalletObject, written to a
 * parcel as a header-framed block with numbered fields 1 to 4.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.wobs.CommonWalletObject;
import com.google.android.gms.wallet.wobs.GvNgvgH;

public final class WalletObjectWrapper extends AbstractParcelable {
	public static final Parcelable.Creator<WalletObjectWrapper> CREATOR = new ExtensionCreatorFactory(2);

	private final int version;

	String label;

	String issuerId;

	CommonWalletObject walletObject;

	public WalletObjectWrapper(int version, String label, String issuerId, CommonWalletObject walletObject) {
		this.version = version;
		this.issuerId = issuerId;
		// For versions below 3, the walletObject argument is ignored and replaced by a new object
		// built from label.
		if (version < 3) {
			// Older versions carry the label inside a freshly built wallet object
			CommonWalletObject builtObject = new CommonWalletObject();
			new GvNgvgH(builtObject).GvNgvgH(label);
			this.walletObject = builtObject;
		} else {
			this.walletObject = walletObject;
		}
	}

	@Override
	public final void writeToParcel(Parcel parcel, int i) {
		// The value returned here is passed to finishHeader, so every field write must sit between
		// these two calls.
		int beginHeader = ParcelWriter.beginHeader(20293, parcel);
		int version2 = this.version;
		// Field 1 is written by hand: a header with id 1 and size 4, followed by the raw int.
		ParcelWriter.writeFieldHeader(parcel, 1, 4);
		parcel.writeInt(version2);
		ParcelWriter.writeString(parcel, 2, this.label, false);
		ParcelWriter.writeString(parcel, 3, this.issuerId, false);
		ParcelWriter.writeParcelable(parcel, 4, this.walletObject, i, false);
		ParcelWriter.finishHeader(beginHeader, parcel);
	}

}
