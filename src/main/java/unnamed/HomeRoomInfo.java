/*
 * A parcelable home-list room entry that extends RoomInfo with ranking, level, badge and flag
 * fields, and reports an item type for a multi-item adapter. The parcel constructor reads the
 * parent's data first. It then reads this class's fields in exactly the order writeToParcel writes
 * them, with the two booleans stored as 1 or 0. Equality and hashing use only the room id, so two
 * entries for the same room count as equal. Several getters forward to differently named RoomInfo
 * methods.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dorranix.live.core.home.BannerInfoSeed;

import java.util.List;
import java.util.Objects;

public final class HomeRoomInfo extends RoomInfo implements MultiItemEntity {
    public HomeRoomInfo(Parcel parcel) {
        super(parcel);
        // These defaults are overwritten by the reads below. The read order must stay matched to
        // writeToParcel, because a Parcel carries no field names and one mismatch shifts every
        // later value.
        this.showLine = 0;
        this.itemType = 0;
        this.status = 0;
        this.isHot = false;
        this.hasHappyBag = false;
        this.gender = parcel.readInt();
        this.seqNo = parcel.readInt();
        this.showLine = parcel.readInt();
        this.itemType = parcel.readInt();
        this.status = parcel.readInt();
        this.rankTag = parcel.readString();
        this.ranking = parcel.readInt();
        this.rankNum = parcel.readInt();
        this.defUser = parcel.readInt();
        this.memberLevel = parcel.readInt();
        this.onlineStatus = parcel.readInt();
        this.medalType = parcel.readInt();
        this.experLevel = parcel.readInt();
        this.charmLevel = parcel.readInt();
        this.badge = parcel.readString();
        // Only a stored 1 reads as true; any other int, including 2, gives false.
        this.isHot = parcel.readInt() == 1;
        this.hasHappyBag = parcel.readInt() == 1;
    }

    public final boolean isHot() {
        return this.isHot;
    }

    public final int getDefUser() {
        return this.defUser;
    }

    public final String getUnionName() {
        return this.unionName;
    }

    @Override
    public int getItemType() {
        return this.itemType;
    }

    public final String getRankTag() {
        return this.rankTag;
    }

    public final int getRanking() {
        return this.ranking;
    }

    public final void setHot(boolean z) {
        this.isHot = z;
    }

    public final boolean getHasHappyBag() {
        return this.hasHappyBag;
    }

    public final boolean hasHappyBag() {
        return this.hasHappyBag;
    }

    /** A room placed by the ranking has a positive rank. */
    public final boolean isRankRoom() {
        return this.ranking > 0;
    }

    public final String getCountry() {
        return getCountryCode();
    }

    /** The online count as the room page receives it in its "onlineNum" extra. */
    public final String getMemberCount() {
        return getOnlineNumText();
    }

    /**
     * These two getters are aliases: the room type is RoomInfo's mic type, and the room source is
     * its mic skin id.
     */
    public final int getRoomType() {
        return getMicType();
    }

    public final int getRoomSource() {
        return getRoomMicSkinId();
    }

    public final void setHasHappyBag(boolean z) {
        this.hasHappyBag = z;
    }

    public final int getMemberLevel() {
        return this.memberLevel;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The parent writes first, to match the super(parcel) call that runs first when reading.
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.gender);
        parcel.writeInt(this.seqNo);
        parcel.writeInt(this.showLine);
        parcel.writeInt(this.itemType);
        parcel.writeInt(this.status);
        parcel.writeString(this.rankTag);
        parcel.writeInt(this.ranking);
        parcel.writeInt(this.rankNum);
        parcel.writeInt(this.defUser);
        parcel.writeInt(this.memberLevel);
        parcel.writeInt(this.onlineStatus);
        parcel.writeInt(this.medalType);
        parcel.writeInt(this.experLevel);
        parcel.writeInt(this.charmLevel);
        parcel.writeString(this.badge);
        parcel.writeInt(this.isHot ? 1 : 0);
        parcel.writeInt(this.hasHappyBag ? 1 : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeRoomInfo)) {
            return false;
        }
        // Only the room id is compared; rank, status and every other field are ignored.
        return getRoomId() == ((RoomInfo) obj).getRoomId();
    }

    @Override
    public int hashCode() {
        // Hashes the room id alone, consistent with equals, so equal entries share a hash.
        return Objects.hash(getRoomId());
    }

    public String toString() {
        StringBuilder append = new StringBuilder().append("HomeRoom{gender=").append(this.gender).append(", seqNo=").append(this.seqNo).append(", showLine=").append(this.showLine).append(", itemType=").append(this.itemType).append(", status=").append(this.status).append(", rankTag='").append(this.rankTag).append("', ranking=").append(this.ranking).append(", rankNum=").append(this.rankNum).append(", defUser=").append(this.defUser).append(", memberLevel=").append(this.memberLevel).append(", onlineStatus=").append(this.onlineStatus).append(", medalType=").append(this.medalType).append(", experLevel=").append(this.experLevel).append(", charmLevel=").append(this.charmLevel).append(", medalImgStr='").append(getMedalImgStr()).append("', badge='");
        String str = this.badge;
        return append.append(str).append("', isHot=").append(this.isHot).append(", hasHappyBag=").append(this.hasHappyBag).append('}').toString();
    }

    /**
     * Factory the platform uses to rebuild entries from a parcel.
     */
    public static final Parcelable.Creator<HomeRoomInfo> CREATOR = new IndexedParcelCreator(24);
    public int showLine;

    /**
     * Neither banners nor unionName is written to or read from the parcel in this class.
     */
    private List<BannerInfoSeed> banners;

    public int itemType;

    private int experLevel;

    private int medalType;

    private String unionName;

    private int onlineStatus;

    private int rankNum;

    private int seqNo;

    private int memberLevel;

    public String badge;

    private int gender;

    private int charmLevel;

    private String rankTag;

    private boolean isHot;

    private boolean hasHappyBag;

    private int status;

    private int defUser;

    private int ranking;
}
