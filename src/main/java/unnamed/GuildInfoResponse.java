/*
 * Parcelable response holding a code, GuildInfo data and a message; the constructor rebuilds it
 * from a parcel, and writeToParcel writes it back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class GuildInfoResponse implements Parcelable {
    private int code;
    private GuildInfo data;
    private String message;

    public GuildInfoResponse(Parcel in) {
        // Reads must follow the write order in writeToParcel, which is int, then parcelable, then
        // string, or every later value is misread.
        code = in.readInt();
        // GuildInfo's class loader is used to resolve the nested parcelable's class.
        data = in.readParcelable(GuildInfo.class.getClassLoader());
        message = in.readString();
    }

    public static final Creator<GuildInfoResponse> CREATOR = new ResponseCreator(19);

    public final GuildInfo getData() {
        return data;
    }

    public final int getCode() {
        return code;
    }

    public final String getMessage() {
        return message;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeParcelable(data, flags);
        dest.writeString(message);
    }
}
