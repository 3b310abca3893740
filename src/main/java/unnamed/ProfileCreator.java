package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator of a user profile by kind; kind 9 reads a UserProfile2, in the order its
 * writeToParcel writes it.
 */
public final class ProfileCreator implements Parcelable.Creator<UserProfile2> {
    public final int kind;

    public ProfileCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public UserProfile2 createFromParcel(Parcel parcel) {
        return new UserProfile2(parcel);
    }

    @Override
    public UserProfile2[] newArray(int size) {
        return new UserProfile2[size];
    }
}
