/*
 * Parcelable snapshot of a ranked user's profile. The Parcel constructor and writeToParcel read
 * and write the same eleven fields in the same order, so a profile comes back intact across a
 * parcel round trip. Only the avatar has a getter.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class RankUserProfile implements Parcelable {

    /**
     * 个人信息头像
     */
    private String avatar;

    private int charmLevel;

    private String countryCode;

    private double distance;

    private int erbanNo;

    private int experLevel;

    /**
     * 性别
     */
    private int gender;

    /**
     * Shared creator that the platform uses to rebuild profiles from a parcel.
     */
    public static final Creator<RankUserProfile> CREATOR = new ProfileCreator(9);

    private int memberLevel;

    private String nick;

    private long totalNum;

    /**
     * 用户id
     */
    private int uid;

    /**
     * Reads must follow writeToParcel exactly, since a Parcel holds no field names; reordering,
     * adding or removing a field on one side alone shifts every later value.
     */
    public RankUserProfile(Parcel in) {
        this.uid = in.readInt();
        this.erbanNo = in.readInt();
        // The three strings go through writeString and readString, so null values survive the
        // round trip.
        this.avatar = in.readString();
        this.nick = in.readString();
        this.gender = in.readInt();
        this.totalNum = in.readLong();
        this.experLevel = in.readInt();
        this.charmLevel = in.readInt();
        this.distance = in.readDouble();
        this.countryCode = in.readString();
        this.memberLevel = in.readInt();
    }

    public final String getAvatar() {
        return this.avatar;
    }

    /**
     * Zero tells the platform that the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored, and the output is the same in every write context.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.uid);
        parcel.writeInt(this.erbanNo);
        parcel.writeString(this.avatar);
        parcel.writeString(this.nick);
        parcel.writeInt(this.gender);
        parcel.writeLong(this.totalNum);
        parcel.writeInt(this.experLevel);
        parcel.writeInt(this.charmLevel);
        parcel.writeDouble(this.distance);
        parcel.writeString(this.countryCode);
        parcel.writeInt(this.memberLevel);
    }
}
