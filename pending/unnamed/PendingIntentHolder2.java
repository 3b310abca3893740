/*
 * Parcelable wrapper around one PendingIntent; writeToParcel writes it as field 1 inside an object
 * header, and CREATOR comes from a shared CreatorFactory.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class PendingIntentHolder2 extends AbstractParcelable {
    PendingIntent pendingIntent;
    public static final Parcelable.Creator<PendingIntentHolder2> CREATOR = new CreatorFactory(28);

    @Override
    public final void writeToParcel(Parcel dest, int i) {
        int header = ViewFinder.beginObjectHeader(20293, dest);
        ViewFinder.writeParcelable(dest, 1, this.pendingIntent, i, false);
        // The value returned by beginObjectHeader must be handed back here after all field writes.
        ViewFinder.finishObjectHeader(header, dest);
    }
}
