/*
 * Parcelable pair of start and end times that writes both longs, start first, between a begin
 * header call and a finish header call.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SessionTimestamps extends AbstractParcelable {
    public static final Parcelable.Creator<SessionTimestamps> CREATOR = new CreatorFactory(21);
    long startTime;
    long endTime;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The value returned here must be passed to finishObjectHeader after every value has been
        // written.
        int header = ViewFinder.beginObjectHeader(20293, dest);
        long startTime = this.startTime;
        ViewFinder.writeHeader(dest, 2, 8);
        dest.writeLong(startTime);
        long endTime = this.endTime;
        ViewFinder.writeHeader(dest, 3, 8);
        dest.writeLong(endTime);
        ViewFinder.finishObjectHeader(header, dest);
    }
}
