/*
 * Carries a guild reply's data between Android components as a Parcelable. The Parcel constructor
 * reads fields in exactly the order writeToParcel writes them, so the two methods must change
 * together. guildInfo is another GuildInfo and is parceled recursively. The three GuildMemberInfo
 * fields go through their own CREATOR. createRecord and unionInfo travel as Serializable objects
 * instead.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorranix.live.core.room.bean.FamilyDetailsInfoSeed;
import com.dorranix.live.library.ui.me.guild.bean.CreateRecordBeanSeed;

/**
 * The guild reply's data (GuildInfoResponse): the guild (name, avatar, number, union uid, status and
 * id, with guildInfo for the guild the user belongs to), the user's role in it (unionRole),
 * their name and joining time, their member row and any application (memberInfo, applyInfo,
 * statusDetail), the president, whether the user has a guild (guildStatus 1) and any guild the
 * user asked to create (createRecord).
 */
public final class GuildInfo implements Parcelable {
    /**
     * Boxed so it can be null. writeValue records the value's type, so a null id reads back as
     * null.
     */
    private Integer guildId;
    private String name;
    private String avatar;
    private String realName;
    private String unionNo;
    private long joinTime;
    private long unionUid;
    private int status;
    private int guildStatus;
    // 1 for a guild whose salary and president views show.
    private int guildType;
    private int unionRole;
    private int statusDetail;
    /**
     * A nested instance of this same class, written and read recursively; null is allowed and
     * reads back as null.
     */
    private GuildInfo guildInfo;
    private GuildMemberInfo memberInfo;
    private GuildMemberInfo applyInfo;
    private GuildMemberInfo president;
    private CreateRecordBeanSeed createRecord;
    // The guild's own record from its family details.
    private FamilyDetailsInfoSeed.UnionInfoDtoDTO unionInfo;

    /**
     * Leaves every field at its default: null references and 0 numbers.
     */
    public GuildInfo() {
    }

    /**
     * Reads each field in the order writeToParcel writes it; moving one read shifts every later
     * field onto the wrong bytes.
     */
    public GuildInfo(Parcel in) {
        guildId = (Integer) in.readValue(Integer.class.getClassLoader());
        name = in.readString();
        avatar = in.readString();
        realName = in.readString();
        unionNo = in.readString();
        joinTime = in.readLong();
        unionUid = in.readLong();
        status = in.readInt();
        guildStatus = in.readInt();
        guildType = in.readInt();
        unionRole = in.readInt();
        statusDetail = in.readInt();
        // The class loader lets the Parcel find the nested type's CREATOR.
        guildInfo = in.readParcelable(GuildInfo.class.getClassLoader());
        memberInfo = in.readParcelable(GuildMemberInfo.class.getClassLoader());
        applyInfo = in.readParcelable(GuildMemberInfo.class.getClassLoader());
        president = in.readParcelable(GuildMemberInfo.class.getClassLoader());
        // Cast from whatever was serialized; a different type in the stream would throw
        // ClassCastException here.
        createRecord = (CreateRecordBeanSeed) in.readSerializable();
        unionInfo = (FamilyDetailsInfoSeed.UnionInfoDtoDTO) in.readSerializable();
    }

    /**
     * The Parcel framework looks up this public static CREATOR field to rebuild instances and
     * arrays.
     */
    public static final Creator<GuildInfo> CREATOR = new Creator<GuildInfo>() {
        @Override
        public GuildInfo createFromParcel(Parcel in) {
            return new GuildInfo(in);
        }

        @Override
        public GuildInfo[] newArray(int size) {
            return new GuildInfo[size];
        }
    };

    public Integer getGuildId() {
        return guildId;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getRealName() {
        return realName;
    }

    public String getUnionNo() {
        return unionNo;
    }

    public long getJoinTime() {
        return joinTime;
    }

    public void setUnionUid(long unionUid) {
        this.unionUid = unionUid;
    }

    public int getStatus() {
        return status;
    }

    public int getGuildStatus() {
        return guildStatus;
    }

    public int getGuildType() {
        return guildType;
    }

    public int getUnionRole() {
        return unionRole;
    }

    public int getStatusDetail() {
        return statusDetail;
    }

    public GuildInfo getGuildInfo() {
        return guildInfo;
    }

    public GuildMemberInfo getMemberInfo() {
        return memberInfo;
    }

    public void setMemberInfo(GuildMemberInfo memberInfo) {
        this.memberInfo = memberInfo;
    }

    public GuildMemberInfo getApplyInfo() {
        return applyInfo;
    }

    public GuildMemberInfo getPresident() {
        return president;
    }

    public FamilyDetailsInfoSeed.UnionInfoDtoDTO getUnionInfo() {
        return unionInfo;
    }

    public void setUnionInfo(FamilyDetailsInfoSeed.UnionInfoDtoDTO unionInfo) {
        this.unionInfo = unionInfo;
    }

    public CreateRecordBeanSeed getCreateRecord() {
        return createRecord;
    }

    @Override
    public int describeContents() {
        // 0 means no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes guildId first, then the four strings, the two longs and the five ints. The four
        // Parcelables and two Serializables follow, the same sequence the Parcel constructor reads
        // back.
        dest.writeValue(guildId);
        dest.writeString(name);
        dest.writeString(avatar);
        dest.writeString(realName);
        dest.writeString(unionNo);
        dest.writeLong(joinTime);
        dest.writeLong(unionUid);
        dest.writeInt(status);
        dest.writeInt(guildStatus);
        dest.writeInt(guildType);
        dest.writeInt(unionRole);
        dest.writeInt(statusDetail);
        // flags pass through to nested objects, so they are written under the same conditions as
        // this one.
        dest.writeParcelable(guildInfo, flags);
        dest.writeParcelable(memberInfo, flags);
        dest.writeParcelable(applyInfo, flags);
        dest.writeParcelable(president, flags);
        dest.writeSerializable(createRecord);
        dest.writeSerializable(unionInfo);
    }
}
