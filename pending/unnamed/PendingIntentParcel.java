/*
 * Parcelable wrapper around one PendingIntent, written as field 1 inside an object header.
 * Equality and hash depend only on that intent.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class PendingIntentParcel extends AbstractParcelable {
    public static final Parcelable.Creator<PendingIntentParcel> CREATOR = new MapCreator(28);

    private final PendingIntent pendingIntent;

    public PendingIntentParcel(PendingIntent pendingIntent) {
        super();
        ArgChecks.checkNotNull(pendingIntent);
        this.pendingIntent = pendingIntent;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        int beginObjectHeader = ViewFinder.beginHeader(20293, dest);
        ViewFinder.writeParcelable(dest, 1, this.pendingIntent, flags, false);
        ViewFinder.finishHeader(beginObjectHeader, dest);
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof also rejects null, and the class is final, so only another
        // PendingIntentParcel can be equal.
        if (!(obj instanceof PendingIntentParcel)) {
            return false;
        }

        PendingIntentParcel other = (PendingIntentParcel) obj;
        return ObjectsUtil.equals(this.pendingIntent, other.pendingIntent);
    }


    @Override
    public int hashCode() {
        // Hashing a one-element array keeps the hash consistent with equals on pendingIntent.
        return Arrays.hashCode(new Object[]{this.pendingIntent});
    }

}
