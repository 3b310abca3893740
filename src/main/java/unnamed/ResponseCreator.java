package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator of a guild response by kind; kind 19 reads an GuildInfoResponse (the guild info
 * answer), in the order its writeToParcel writes it.
 */
public final class ResponseCreator implements Parcelable.Creator<GuildInfoResponse> {
    public final int kind;

    public ResponseCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public GuildInfoResponse createFromParcel(Parcel parcel) {
        return new GuildInfoResponse(parcel);
    }

    @Override
    public GuildInfoResponse[] newArray(int size) {
        return new GuildInfoResponse[size];
    }
}
