package com.dorranix.live.pick;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.CountryJsonParser;

/**
 * A country of the country and area-code picker: dialling code, name, locale, flag and icon. It
 * travels between screens as Gson JSON (fields of the same names) or as a Parcelable.
 */
public class CountrySeed implements Parcelable {

    public static final CountryJsonParser Companion = new CountryJsonParser();

    public static final Parcelable.Creator<CountrySeed> CREATOR = new Parcelable.Creator<CountrySeed>() {
        @Override
        public CountrySeed createFromParcel(Parcel in) {
            return new CountrySeed(in.readInt(), in.readString(), in.readString(), in.readInt(), in.readString());
        }

        @Override
        public CountrySeed[] newArray(int size) {
            return new CountrySeed[size];
        }
    };

    public final int codeSeed;
    public final String nameSeed;
    public final String localeSeed;
    public final int flagSeed;
    public final String iconSeed;

    public CountrySeed(int codeSeed, String nameSeed, String localeSeed, int flagSeed, String iconSeed) {
        this.codeSeed = codeSeed;
        this.nameSeed = nameSeed;
        this.localeSeed = localeSeed;
        this.flagSeed = flagSeed;
        this.iconSeed = iconSeed;
    }

    /**
     * The country in the JSON the picker returns, or null for empty or broken text.
     */
    public static CountrySeed fromJson(String json) {
        return CountryJsonParser.parseCountry(json);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(codeSeed);
        dest.writeString(nameSeed);
        dest.writeString(localeSeed);
        dest.writeInt(flagSeed);
        dest.writeString(iconSeed);
    }
}
