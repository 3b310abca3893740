/*
 * Parcelable pair of an activity result code and an optional Intent. In the parcel the code comes
 * first, then a presence flag of 0 or 1, then the Intent only when the flag is 1. The Parcel
 * constructor must read these in the same order that writeToParcel writes them.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {
    public static final Parcelable.Creator<ActivityResult> CREATOR =
            new ParcelCreator(4);
    private final int mResultCode;
    private final Intent mData;

    public ActivityResult(int resultCode, Intent data) {
        mResultCode = resultCode;
        mData = data;
    }

    public ActivityResult(Parcel in) {
        mResultCode = in.readInt();
        // A flag of 0 means no Intent follows, so nothing more is read and data stays null.
        mData = in.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(in);
    }

    public int getResultCode() {
        return mResultCode;
    }

    public Intent getData() {
        return mData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActivityResult{");
        sb.append("resultCode=");
        // -1 and 0 are Android's Activity.RESULT_OK and RESULT_CANCELED; any other code prints as
        // its number, for example 5 gives "resultCode=5".
        sb.append(mResultCode != -1 ? mResultCode != 0 ? String.valueOf(mResultCode) :
                "RESULT_CANCELED" : "RESULT_OK");
        sb.append(", data=");
        sb.append(mData);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(mResultCode);
        out.writeInt(mData == null ? 0 : 1);
        if (mData != null) {
            mData.writeToParcel(out, flags);
        }
    }
}
