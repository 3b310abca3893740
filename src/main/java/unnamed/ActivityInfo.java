/*
 * A Parcelable data record whose fields are all filled from a Parcel by the constructor and
 * written back by writeToParcel. The two methods must handle fields in the same order with the
 * same primitive widths. Otherwise every later field is read from the wrong bytes. Getters expose
 * most fields. Setters exist only for userNum, sNum, subStatus and attention, so those are the
 * values that can change after unmarshalling.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityInfo implements Parcelable {
    /**
     * Android's unmarshalling looks up this static field by the name CREATOR. The instance comes
     * from TypedParcelCreator, built with the argument 5.
     */
    public static final Parcelable.Creator<ActivityInfo> CREATOR = new TypedParcelCreator(5);
    private int activeStatus;
    private int activityStatus;
    private int activityType;
    private int attention;
    private String countryCode;
    private long createTime;
    private int duration;
    private long endTime;
    private int erbanNo;
    private long gold;
    private int id;
    private String image;
    private int isShowInBanner;
    private String nick;
    private long onlineNum;
    private long orderIndex;
    private String remark;
    private String reviewReason;
    private int reviewStatus;
    private String roomAvatar;
    private String roomImage;
    private long roomId;
    private String roomTitle;
    private long sNum;
    private long startTime;
    private int subStatus;
    private String title;
    private int type;
    private long uid;
    private int userNum;
    private String url;

    /**
     * Reads fields in exactly the order writeToParcel writes them. Ints and longs must match too:
     * reading a long where an int was written shifts every field after it.
     */
    public ActivityInfo(Parcel parcel) {
        this.id = parcel.readInt();
        this.uid = parcel.readLong();
        this.roomId = parcel.readLong();
        this.erbanNo = parcel.readInt();
        // Strings that were written as null come back null, so title, remark and the other string
        // fields may be null.
        this.title = parcel.readString();
        this.remark = parcel.readString();
        this.image = parcel.readString();
        this.startTime = parcel.readLong();
        this.duration = parcel.readInt();
        this.gold = parcel.readLong();
        this.activityStatus = parcel.readInt();
        this.reviewStatus = parcel.readInt();
        this.createTime = parcel.readLong();
        this.orderIndex = parcel.readLong();
        this.url = parcel.readString();
        this.type = parcel.readInt();
        this.attention = parcel.readInt();
        this.userNum = parcel.readInt();
        this.nick = parcel.readString();
        this.endTime = parcel.readLong();
        this.roomImage = parcel.readString();
        this.countryCode = parcel.readString();
        // onlineNum is a long here and must stay a long in writeToParcel.
        this.onlineNum = parcel.readLong();
        this.activityType = parcel.readInt();
        // isShowInBanner travels as an int, not a boolean, on both sides.
        this.isShowInBanner = parcel.readInt();
        this.sNum = parcel.readLong();
        this.roomAvatar = parcel.readString();
        this.roomTitle = parcel.readString();
        this.activeStatus = parcel.readInt();
        this.subStatus = parcel.readInt();
        this.reviewReason = parcel.readString();
    }

    /**
     * 0 declares that the flattened form holds no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    public final int getActiveStatus() {
        return this.activeStatus;
    }

    public final int getActivityStatus() {
        return this.activityStatus;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final int getUserNum() {
        return this.userNum;
    }

    /**
     * Changes only this object. A copy already written to a Parcel keeps the old value until it is
     * written again.
     */
    public final void setUserNum(int i) {
        this.userNum = i;
    }

    public final int getActivityType() {
        return this.activityType;
    }

    public final void setSNum(long j) {
        this.sNum = j;
    }

    public final long getEndTime() {
        return this.endTime;
    }

    public final String getReviewReason() {
        return this.reviewReason;
    }

    public final int getSubStatus() {
        return this.subStatus;
    }

    public final void setSubStatus(int i) {
        this.subStatus = i;
    }

    public final String getTitle() {
        return this.title;
    }

    public final long getUid() {
        return this.uid;
    }

    public final int getDuration() {
        return this.duration;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getRemark() {
        return this.remark;
    }

    public final long getSNum() {
        return this.sNum;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final int getAttention() {
        return this.attention;
    }

    public final int getReviewStatus() {
        return this.reviewStatus;
    }

    public final int getId() {
        return this.id;
    }

    public final void setAttention(int i) {
        this.attention = i;
    }

    public final int getErbanNo() {
        return this.erbanNo;
    }

    public final String getRoomAvatar() {
        return this.roomAvatar;
    }

    public final String getUrl() {
        return this.url;
    }

    public final int getType() {
        return this.type;
    }

    public final String getRoomTitle() {
        return this.roomTitle;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Write order mirrors the parcel constructor field for field. For example, id goes as an
        // int and uid as a long in both places.
        parcel.writeInt(this.id);
        parcel.writeLong(this.uid);
        parcel.writeLong(this.roomId);
        parcel.writeInt(this.erbanNo);
        parcel.writeString(this.title);
        parcel.writeString(this.remark);
        parcel.writeString(this.image);
        parcel.writeLong(this.startTime);
        parcel.writeInt(this.duration);
        parcel.writeLong(this.gold);
        parcel.writeInt(this.activityStatus);
        parcel.writeInt(this.reviewStatus);
        parcel.writeLong(this.createTime);
        parcel.writeLong(this.orderIndex);
        parcel.writeString(this.url);
        parcel.writeInt(this.type);
        parcel.writeInt(this.attention);
        parcel.writeInt(this.userNum);
        // nick is written here even though no getter exposes it. Its slot must stay so that
        // endTime and later fields line up when read.
        parcel.writeString(this.nick);
        parcel.writeLong(this.endTime);
        parcel.writeString(this.roomImage);
        parcel.writeString(this.countryCode);
        parcel.writeLong(this.onlineNum);
        parcel.writeInt(this.activityType);
        parcel.writeInt(this.isShowInBanner);
        parcel.writeLong(this.sNum);
        parcel.writeString(this.roomAvatar);
        parcel.writeString(this.roomTitle);
        parcel.writeInt(this.activeStatus);
        parcel.writeInt(this.subStatus);
        // reviewReason is last on both sides. A new field must be added at the same position in
        // both methods.
        parcel.writeString(this.reviewReason);
    }
}
