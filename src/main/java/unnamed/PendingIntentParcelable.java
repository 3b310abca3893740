/*
 * Wraps a PendingIntent so it can cross process boundaries as a Parcelable, writing it in the
 * Google Play services safe-parcel format as field 1 of an object. CREATOR is the Parcelable
 * factory that the platform uses to rebuild instances from parcels.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class PendingIntentParcelable extends AbstractParcelable {
    public static final ParcelableCompanion Companion = new ParcelableCompanion();
    public static final Parcelable.Creator<PendingIntentParcelable> CREATOR = new ParcelCreator2(25);
    private final PendingIntent pendingIntent;

    public PendingIntentParcelable(PendingIntent pendingIntent) {
        super();
        this.pendingIntent = pendingIntent;
    }

    public final PendingIntent getPendingIntent() {
        return this.pendingIntent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned header position lets finishObjectHeader fill in the object's length after
        // its fields are written.
        int headerPosition = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        // Passing false for writeNull means a null PendingIntent is left out of the parcel rather
        // than written as an empty field 1.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(parcel, 1, getPendingIntent(), i, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
