/*
 * Carries a country's code, name, icon and a total gold count through a Parcel. The Parcel
 * constructor must read the fields in the same order that writeToParcel writes them: one int, then
 * three strings.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 国家信息
 *
 */
public final class CountryInfo implements Parcelable {

    public static final Creator<CountryInfo> CREATOR = new ParcelCreator(23);

    private int totalGoldNum;
    /**
     * 国家代码
     */
    private String countryCode;
    /**
     * 国家名称
     */
    private String countryName;
    /**
     * 图标
     */
    private String icon;

    /**
     * totalGoldNum stays 0 and icon stays null. Both are still written when the object is
     * parcelled.
     */
    public CountryInfo(String countryCode, String countryName) {
        this.countryCode = countryCode;
        this.countryName = countryName;
    }

    public CountryInfo(Parcel in) {
        totalGoldNum = in.readInt();
        countryCode = in.readString();
        countryName = in.readString();
        icon = in.readString();
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(totalGoldNum);
        dest.writeString(countryCode);
        dest.writeString(countryName);
        dest.writeString(icon);
    }

}
