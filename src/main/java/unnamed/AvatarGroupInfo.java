/*
 * Parcelable holder for a title and three avatar strings, each of them nullable and mutable
 * through setters.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class AvatarGroupInfo implements Parcelable {
    /**
     * Platform entry point for rebuilding instances from a Parcel.
     */
    public static final Parcelable.Creator<AvatarGroupInfo> CREATOR = new ParcelCreator2(5);
    private String firstAvatar;
    private String secondAvatar;
    private String thirdAvatar;
    private String title;

    /**
     * Reads fields in the same order writeToParcel writes them: title, then the first, second and
     * third avatar. Changing only one of the two orders would shuffle the values.
     */
    public AvatarGroupInfo(Parcel parcel) {
        this.title = parcel.readString();
        this.firstAvatar = parcel.readString();
        this.secondAvatar = parcel.readString();
        this.thirdAvatar = parcel.readString();
    }

    /**
     * Leaves every field null until the setters are called.
     */
    public AvatarGroupInfo() {
    }

    public final String getSecondAvatar() {
        return this.secondAvatar;
    }

    public final String getFirstAvatar() {
        return this.firstAvatar;
    }

    public final String getThirdAvatar() {
        return this.thirdAvatar;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setFirstAvatar(String str) {
        this.firstAvatar = str;
    }

    /**
     * No file descriptors are written, so the contents flag is 0.
     */
    public final int describeContents() {
        return 0;
    }

    public final void setTitle(String str) {
        this.title = str;
    }

    public final void setThirdAvatar(String str) {
        this.thirdAvatar = str;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.title);
        parcel.writeString(this.firstAvatar);
        parcel.writeString(this.secondAvatar);
        parcel.writeString(this.thirdAvatar);
    }

    public final void setSecondAvatar(String str) {
        this.secondAvatar = str;
    }
}
