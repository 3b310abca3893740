/*
 * Parcelable value that carries one required app id string, compares and hashes by it alone, and
 * writes it into a parcel as a single field inside an object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class FidoAppIdExtension extends AbstractParcelable {

    public static final Parcelable.Creator<FidoAppIdExtension> CREATOR = new ExtensionCreatorFactory(5);
    private final String appId;

    public FidoAppIdExtension(String appId) {
        Preconditions.checkNotNull(appId);
        this.appId = appId;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof FidoAppIdExtension)) {
            return false;
        }
        FidoAppIdExtension kh = (FidoAppIdExtension) other;
        return this.appId.equals(kh.appId);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.appId});
    }

    @Override
    public final String toString() {
        return StringUtils2.concat(new StringBuilder("FidoAppIdExtension{appid='"), this.appId, "'}");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned when the header starts must be passed to the finishing call, so
        // the appId write stays between the two calls; appId goes into field 2.
        int headerPosition = ViewFinder.beginObjectHeader(20293, parcel);
        ViewFinder.writeString(parcel, 2, this.appId, false);
        ViewFinder.finishObjectHeader(headerPosition, parcel);
    }
}
