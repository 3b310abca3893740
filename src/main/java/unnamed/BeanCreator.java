/*
 * Creates CountryRoomsInfo objects for the Parcelable framework: createFromParcel starts from an
 * empty info and fills its five list fields in turn, and newArray gives an empty typed array of
 * the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorranix.live.core.home.BannerInfoSeed;

/**
 * Rebuilds a parcelled CountryRoomsInfo (kind 7, the only kind built), reading its lists in the order
 * CountryRoomsInfo.writeToParcel writes them.
 */
public final class BeanCreator implements Parcelable.Creator<CountryRoomsInfo> {
    public final int kind;

    public BeanCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public CountryRoomsInfo createFromParcel(Parcel parcel) {
        CountryRoomsInfo info = new CountryRoomsInfo();
        // A parcel is read in sequence, so these five reads must keep this order; swapping any two
        // would feed one list's bytes to another list's reader.
        info.countryList = parcel.createTypedArrayList(CountryInfo.CREATOR);
        info.topCountryRooms = parcel.createTypedArrayList(TopCountryRoom.CREATOR);
        info.offcialBanners = parcel.readArrayList(BannerInfoSeed.class.getClassLoader());
        info.roomActivitys = parcel.createTypedArrayList(ActivityInfo.CREATOR);
        info.countryCodeList = parcel.createStringArrayList();
        return info;
    }

    @Override
    public CountryRoomsInfo[] newArray(int size) {
        return new CountryRoomsInfo[size];
    }
}
