/*
 * Parcelable holding three strings that are set once in the constructor and written by
 * writeToParcel as string fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringTriple2 extends AbstractParcelable {
    private final String title;
    private final String subtitle;
    private final String body;
    public static final Parcelable.Creator<StringTriple2> CREATOR = new CredentialCreator(28);

    public StringTriple2(String title, String subtitle, String body) {
        this.title = title;
        this.subtitle = subtitle;
        this.body = body;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int parcelFlags) {
        int start = ParcelWriter.beginObject(20293, parcel);
        // Field numbers do not follow declaration order: subtitle goes out as field 1, body as
        // field 2 and title as field 5, so readers must match fields by number.
        ParcelWriter.writeString(parcel, 1, subtitle, false);
        ParcelWriter.writeString(parcel, 2, body, false);
        ParcelWriter.writeString(parcel, 5, title, false);
        ParcelWriter.endObject(start, parcel);
    }
}
