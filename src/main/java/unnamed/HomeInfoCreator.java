package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * HomeInfo's Parcelable creator: reads the lists back in the order HomeInfo.writeToParcel writes
 * them (banners, hot rooms, room list, room tags, countries). The kind is kept as given.
 */
public final class HomeInfoCreator implements Parcelable.Creator<HomeInfo> {
    public final int kind;

    public HomeInfoCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public HomeInfo createFromParcel(Parcel parcel) {
        HomeInfo info = new HomeInfo();
        info.banners = parcel.readArrayList(HomeInfo.class.getClassLoader());
        info.hotRooms = parcel.createTypedArrayList(HomeRoomInfo.CREATOR);
        info.listRoom = parcel.createTypedArrayList(HomeRoomInfo.CREATOR);
        info.roomTagList = parcel.createTypedArrayList(TabInfo.CREATOR);
        info.countryList = parcel.createTypedArrayList(CountryInfo.CREATOR);
        return info;
    }

    @Override
    public HomeInfo[] newArray(int size) {
        return new HomeInfo[size];
    }
}
