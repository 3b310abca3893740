/*
 * Parcelable result pairing a Play services Status with a BooleanFlagsParcelable; the status is
 * exposed through StatusProvider, and both values are written as parcel fields 1 and 2 inside one
 * header block.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusResult extends AbstractParcelable implements StatusProvider {
    public static final Parcelable.Creator<StatusResult> CREATOR = new SafeParcelCreator(1);
    private final Status status;
    private final BooleanFlagsParcelable result;

    public StatusResult(Status status, BooleanFlagsParcelable booleanFlagsParcelable) {
        this.status = status;
        this.result = booleanFlagsParcelable;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // finishHeader needs the position returned here, so every field write must sit between the
        // two calls.
        int headerPosition = ViewFinder.beginHeader(20293, dest);
        ViewFinder.writeParcelable(dest, 1, this.status, flags, false);
        ViewFinder.writeParcelable(dest, 2, this.result, flags, false);
        ViewFinder.finishHeader(headerPosition, dest);
    }
}
