/*
 * Parcelable wrapper for a single PendingIntent, written in the safe-parcel format. The reading
 * side, CREATOR, is a ParcelCreator2 built with 18.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class PendingIntentHolder extends AbstractParcelable {
    public static final Parcelable.Creator<PendingIntentHolder> CREATOR = new ParcelCreator2(18);
    private final PendingIntent pendingIntent;

    public PendingIntentHolder(PendingIntent pendingIntent) {
        // A null intent is rejected at construction, so getPendingIntent and writeToParcel always
        // have one.
        Preconditions.checkNotNull(pendingIntent);
        this.pendingIntent = pendingIntent;
    }

    public final PendingIntent getPendingIntent() {
        return this.pendingIntent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header must be opened before fields are written and finished after, so its recorded
        // length covers field 1.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Written as field id 1; the reading side must use the same id, and false means null is
        // not written.
        SafeParcelWriter.writeParcelable(parcel, 1, this.pendingIntent, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
