/*
 * Rebuilds parcelled objects of several classes through one Parcelable.Creator. The kind passed to
 * the constructor picks the class read in createFromParcel and the array type made in newArray.
 * Kinds 4 and 23 hand the parcel to that class's own constructor. Kinds 21 and 25 read country
 * beans through readCountry, and kind 24 reads a CountryInfoSeed field by field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorranix.live.core.home.CountryBean;
import com.dorranix.live.core.home.CountryListBean;
import com.dorranix.live.library.model.CountryInfoSeed;

import java.util.ArrayList;

/**
 * Parcelable creator that picks the class it reads by the kind fixed at construction; each case
 * reads the fields in the order that class's writeToParcel writes them.
 */
public final class ParcelCreator<T> implements Parcelable.Creator<T> {
    /**
     * Fixed per instance. Only 4, 21, 23, 24 and 25 are handled; any other value makes both
     * methods throw IllegalArgumentException.
     */
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T createFromParcel(Parcel parcel) {
        switch (kind) {
            case 4:
                return (T) new ActivityResult(parcel);
            case 21:
                return (T) readCountry(parcel);
            case 23:
                return (T) new CountryInfo(parcel);
            case 24: {
                String country = parcel.readString();
                String icon = parcel.readString();
                int countryIcon = parcel.readInt();
                String areaCode = parcel.readString();
                String countryCode = parcel.readString();
                String iconUrl = parcel.readString();
                // Null strings become empty, so the seed never gets a null text field; the int
                // icon is passed on unchanged.
                return (T) new CountryInfoSeed(orEmpty(country), orEmpty(icon), countryIcon, orEmpty(areaCode),
                        orEmpty(countryCode), orEmpty(iconUrl));
            }
            case 25: {
                // The count first, then each country inline.
                int size = parcel.readInt();
                // A negative count gives capacity 0, and the loop below then runs zero times. For
                // example, size -1 gives an empty CountryListBean.
                ArrayList<CountryBean> list = new ArrayList<>(Math.max(size, 0));
                for (int i = 0; i < size; i++) {
                    list.add(readCountry(parcel));
                }
                return (T) new CountryListBean(list);
            }
            default:
                throw new IllegalArgumentException("No parcel reader for kind " + kind);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public T[] newArray(int size) {
        switch (kind) {
            case 4:
                return (T[]) new ActivityResult[size];
            case 21:
                return (T[]) new CountryBean[size];
            case 23:
                return (T[]) new CountryInfo[size];
            case 24:
                return (T[]) new CountryInfoSeed[size];
            case 25:
                return (T[]) new CountryListBean[size];
            default:
                throw new IllegalArgumentException("No parcel reader for kind " + kind);
        }
    }

    /**
     * Reads five strings in a fixed order with no null handling. The parcel must carry them in
     * this same order, or every field shifts.
     */
    private static CountryBean readCountry(Parcel parcel) {
        String icon = parcel.readString();
        String countryCode = parcel.readString();
        String countryName = parcel.readString();
        String countryEnName = parcel.readString();
        String countryArName = parcel.readString();
        return new CountryBean(icon, countryCode, countryName, countryEnName, countryArName);
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
