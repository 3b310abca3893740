/*
 * Parcelable holding a name, a token, a priority and a flags value, written as fields 2 through 5;
 * writeToParcel ignores its flags argument and writes the flags field instead.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class RequestInfo extends AbstractParcelable {
    final String name;
    final String token;
    final int priority;
    final int flags;
    public static final Parcelable.Creator<RequestInfo> CREATOR = new BoolCreator(22);

    public RequestInfo(String name, String token, int priority, int flags) {
        this.name = name;
        this.token = token;
        this.priority = priority;
        this.flags = flags;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(20293, parcel);
        ParcelWriter.writeString(parcel, 2, name, false);
        ParcelWriter.writeString(parcel, 3, token, false);
        int priority = this.priority;
        // Each int field gets a header declaring a 4-byte payload before the raw int is written.
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(priority);
        int flagsValue = this.flags;
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(flagsValue);
        ParcelWriter.endObject(start, parcel);
    }
}
