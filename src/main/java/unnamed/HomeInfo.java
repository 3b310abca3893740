/*
 * Holds home-screen data as lists of banners, hot rooms, listed rooms, countries and room tags,
 * plus a coupleDto, and writes it to a Parcel. The lists are written in a fixed order, and
 * coupleDto is never written. HomeInfoCreator, created with 23, is the Parcelable creator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorranix.live.core.home.BannerInfoSeed;
import com.dorranix.live.data.bean.CPInfoBeanReqRspSeed;

import java.util.List;

public final class HomeInfo implements Parcelable {
    public List<BannerInfoSeed> banners;
    public CPInfoBeanReqRspSeed coupleDto;
    public List<HomeRoomInfo> hotRooms;
    public List<HomeRoomInfo> listRoom;
    public List<CountryInfo> countryList;
    public List<TabInfo> roomTagList;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // banners uses writeList, while the other lists use writeTypedList; the order is banners,
        // hotRooms, listRoom, roomTagList, then countryList, which differs from the field order,
        // so a reader has to take them in this sequence.
        parcel.writeList(this.banners);
        parcel.writeTypedList(this.hotRooms);
        parcel.writeTypedList(this.listRoom);
        parcel.writeTypedList(this.roomTagList);
        parcel.writeTypedList(this.countryList);
    }

    @Override
    public final int describeContents() {
        // A return of 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final String toString() {
        return "HomeInfo{banners=" + this.banners + ", hotRooms=" + this.hotRooms + ", listRoom=" + this.listRoom + '}';
    }

    public static final Parcelable.Creator<HomeInfo> CREATOR = new HomeInfoCreator(23);
}
