/*
 * Parcelable wrapper around a single PendingIntent. Equality and hash code depend only on that
 * intent. writeToParcel writes the intent as field 1 between opening and finishing an object
 * header.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class PendingIntentParcel2 extends AbstractParcelable {

    /**
     * Reading back is delegated to MapCreator, which is constructed with the value 26.
     */
    public static final Parcelable.Creator<PendingIntentParcel2> CREATOR = new MapCreator(
            26);

    private final PendingIntent pendingIntent;

    public PendingIntentParcel2(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof PendingIntentParcel2)) {
            return false;
        }
        PendingIntentParcel2 otherParcel = (PendingIntentParcel2) other;
        return ObjectsUtil.equals(this.pendingIntent, otherParcel.pendingIntent);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.pendingIntent});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned start position must be handed to finishObjectHeader after every field has
        // been written.
        int startPosition = ViewFinder.beginObjectHeader(20293, dest);
        ViewFinder.writeParcelable(dest, 1, this.pendingIntent, flags, false);
        ViewFinder.finishObjectHeader(startPosition, dest);
    }
}
