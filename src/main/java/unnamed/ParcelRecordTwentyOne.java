/*
 * Carries a user's id, nick, avatar and rank across a Parcel. It also serves as a GifSource whose
 * image is the avatar and whose owner id is the uid as text.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The signed-in user's place on a ranking (the rank-rule page): who, their avatar, and their rank
 * (0 when unranked).
 */
public final class ParcelRecordTwentyOne implements Parcelable, GifSource {
    public static final Parcelable.Creator<ParcelRecordTwentyOne> CREATOR = new TypedParcelCreator(21);

    public long uid;
    public String nick;
    public String avatar;
    public int rank;

    public ParcelRecordTwentyOne() {
    }

    /**
     * Reads in the same order writeToParcel writes: long, string, string, int. Changing one side
     * without the other misreads every later field.
     */
    public ParcelRecordTwentyOne(Parcel parcel) {
        this.uid = parcel.readLong();
        this.nick = parcel.readString();
        this.avatar = parcel.readString();
        this.rank = parcel.readInt();
    }

    public int getRank() {
        return rank;
    }

    public String getAvatar() {
        return avatar;
    }

    @Override
    public Boolean canUseGif() {
        return null;
    }

    @Override
    public String getGifUrl() {
        return avatar;
    }

    @Override
    public String getGifOwnerId() {
        // The uid as decimal text, so 42 becomes "42".
        return String.valueOf(uid);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(uid);
        dest.writeString(nick);
        dest.writeString(avatar);
        dest.writeInt(rank);
    }
}
