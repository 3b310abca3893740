package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator of a user profile by kind; kind 9 reads a RankUserProfile, in the order its
 * writeToParcel writes it.
 */
public final class ProfileCreator implements Parcelable.Creator<RankUserProfile> {
    public final int kind;

    public ProfileCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public RankUserProfile createFromParcel(Parcel parcel) {
        return new RankUserProfile(parcel);
    }

    @Override
    public RankUserProfile[] newArray(int size) {
        return new RankUserProfile[size];
    }
}
