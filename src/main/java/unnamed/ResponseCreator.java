package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator of a guild response by kind; kind 19 reads an ApiResponse3 (the guild info
 * answer), in the order its writeToParcel writes it.
 */
public final class ResponseCreator implements Parcelable.Creator<ApiResponse3> {
    public final int kind;

    public ResponseCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public ApiResponse3 createFromParcel(Parcel parcel) {
        return new ApiResponse3(parcel);
    }

    @Override
    public ApiResponse3[] newArray(int size) {
        return new ApiResponse3[size];
    }
}
