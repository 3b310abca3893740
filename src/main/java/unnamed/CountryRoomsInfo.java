/*
 * Parcelable holder of country lists, top country rooms, official banners, room activities and
 * country codes. The order of writes in writeToParcel is the wire format that the BeanCreator(7)
 * creator must read back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorranix.live.core.home.BannerInfoSeed;

import java.util.List;

public final class CountryRoomsInfo implements Parcelable {
    public static final Parcelable.Creator<CountryRoomsInfo> CREATOR = new BeanCreator(7);
    public List<String> countryCodeList;
    public List<CountryInfo> countryList;
    public List<BannerInfoSeed> offcialBanners;
    public List<ActivityInfo> roomActivitys;
    public List<TopCountryRoom> topCountryRooms;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Reading must follow this exact sequence (typed list, typed list, plain list, typed list,
        // string list), or later fields are read from the wrong bytes.
        parcel.writeTypedList(this.countryList);
        parcel.writeTypedList(this.topCountryRooms);
        // writeList, unlike writeTypedList, tags each element with its type, so the reading side
        // must use the matching readList here.
        parcel.writeList(this.offcialBanners);
        parcel.writeTypedList(this.roomActivitys);
        parcel.writeStringList(this.countryCodeList);
    }
}
