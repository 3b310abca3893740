package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The signed-in user's place in a guild (also the guild's president and an application): the
 * member row id, the guild (union) id, the user, the role (1 the owner, 3 a member) and the
 * application status (1 a join request, 4 a leave request under review). Read by Gson.
 */
public final class GuildMemberInfo implements Parcelable {
    private int id;
    private int unionId;
    private long userId;
    private int role;
    private int status;

    public GuildMemberInfo() {
    }

    public GuildMemberInfo(Parcel in) {
        id = in.readInt();
        unionId = in.readInt();
        userId = in.readLong();
        role = in.readInt();
        status = in.readInt();
    }

    public static final Creator<GuildMemberInfo> CREATOR = new Creator<GuildMemberInfo>() {
        @Override
        public GuildMemberInfo createFromParcel(Parcel in) {
            return new GuildMemberInfo(in);
        }

        @Override
        public GuildMemberInfo[] newArray(int size) {
            return new GuildMemberInfo[size];
        }
    };

    public int getId() {
        return id;
    }

    public int getUnionId() {
        return unionId;
    }

    public long getUserId() {
        return userId;
    }

    public int getRole() {
        return role;
    }

    public int getStatus() {
        return status;
    }

    /**
     * The request to leave the guild just sent is under review (status 4).
     */
    public void markApplicationSubmitted() {
        status = 4;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(unionId);
        dest.writeLong(userId);
        dest.writeInt(role);
        dest.writeInt(status);
    }
}
