/*
 * Moves a rock-paper-scissors PK invitation between screens as a Parcelable: writeToParcel writes
 * the seven fields in one fixed order, and CREATOR hands each Parcel to the private constructor,
 * which reads them back in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A rock-paper-scissors PK invitation as FingerGuessingDialog shows it (argument "key"): the record
 * to answer, the staked gift and its count, and the two players' names and avatars.
 */
public final class PkInfo implements Parcelable {
    public String recordId;
    public String giftUrl;
    public int count;
    public String name1;
    public String head1Url;
    public String name2;
    public String head2Url;

    public PkInfo() {
    }

    /**
     * Reads must follow writeToParcel's order exactly (two Strings, the int count, then four
     * Strings); swapping any two would put values in the wrong fields or misread the int.
     */
    private PkInfo(Parcel in) {
        recordId = in.readString();
        giftUrl = in.readString();
        count = in.readInt();
        name1 = in.readString();
        head1Url = in.readString();
        name2 = in.readString();
        head2Url = in.readString();
    }

    public String getRecordId() {
        return recordId;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public int getCount() {
        return count;
    }

    public String getName1() {
        return name1;
    }

    public String getHead1Url() {
        return head1Url;
    }

    public String getName2() {
        return name2;
    }

    public String getHead2Url() {
        return head2Url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A field added here needs a read at the same position in the Parcel constructor, or every
        // later field shifts.
        dest.writeString(recordId);
        dest.writeString(giftUrl);
        dest.writeInt(count);
        dest.writeString(name1);
        dest.writeString(head1Url);
        dest.writeString(name2);
        dest.writeString(head2Url);
    }

    @Override
    public int describeContents() {
        // 0 because the fields are only Strings and an int, with no file descriptors.
        return 0;
    }

    public static final Creator<PkInfo> CREATOR = new Creator<PkInfo>() {
        @Override
        public PkInfo createFromParcel(Parcel in) {
            return new PkInfo(in);
        }

        @Override
        public PkInfo[] newArray(int size) {
            return new PkInfo[size];
        }
    };
}
