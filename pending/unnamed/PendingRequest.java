/*
 * Parcelable pair of a who string and a request code, written string first and then the int;
 * CREATOR has to read them back in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PendingRequest implements Parcelable {
    String mWho;
    int mRequestCode;

    public static final Parcelable.Creator<PendingRequest> CREATOR = new CreatorFactory(2);

    @Override
    public final int describeContents() { return 0; }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(mWho);
        out.writeInt(mRequestCode);
    }

    public PendingRequest() {
    }

    public PendingRequest(String who, int requestCode) {
        mWho = who;
        mRequestCode = requestCode;
    }
}
