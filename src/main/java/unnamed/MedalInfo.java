/*
 * Parcelable record of a medal: an id, a name and a description each in three variants, and an
 * image URL. Instances are rebuilt from a Parcel through CREATOR and the Parcel constructor, and
 * written back by writeToParcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 描述：房间勋章信息 <br/>
 */
public final class MedalInfo implements Parcelable {

    public static final Parcelable.Creator<MedalInfo> CREATOR = new TypedParcelCreator(7);
    private int medalId;
    private String medalName;
    private String medalNameEn;
    private String medalNameAr;
    private String medalDesc;
    private String medalDescEn;
    private String medalDescAr;
    private String imageUrl;

    /**
     * Reads must follow the exact order that writeToParcel writes, one int and then seven strings.
     * Adding or moving a field means changing both methods together, or every later field is read
     * from the wrong slot.
     */
    public MedalInfo(Parcel parcel) {
        medalId = parcel.readInt();
        medalName = parcel.readString();
        medalNameEn = parcel.readString();
        medalNameAr = parcel.readString();
        medalDesc = parcel.readString();
        medalDescEn = parcel.readString();
        medalDescAr = parcel.readString();
        imageUrl = parcel.readString();
    }

    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public int describeContents() {
        // A value of 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public String toString() {
        return "RoomMedalInfo{" +
                "medalId=" + medalId +
                ", medalName='" + medalName + '\'' +
                ", medalNameEn='" + medalNameEn + '\'' +
                ", medalNameAr='" + medalNameAr + '\'' +
                ", medalDesc='" + medalDesc + '\'' +
                ", medalDescEn='" + medalDescEn + '\'' +
                ", medalDescAr='" + medalDescAr + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(medalId);
        dest.writeString(medalName);
        dest.writeString(medalNameEn);
        dest.writeString(medalNameAr);
        dest.writeString(medalDesc);
        dest.writeString(medalDescEn);
        dest.writeString(medalDescAr);
        dest.writeString(imageUrl);
    }
}
