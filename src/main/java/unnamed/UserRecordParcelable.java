package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcel form of a user count plus its record list.
 */
public final class UserRecordParcelable implements Parcelable {
    public static final Creator<UserRecordParcelable> CREATOR = new ParcelCreator(2);
    private int userNum;
    private List<Object> record;

    /**
     * Reads fields in the order writeToParcel writes them: the int first, then the list.
     */
    public UserRecordParcelable(Parcel parcel) {
        this.userNum = parcel.readInt();
        this.record = new ArrayList();
        // Items are loaded with the app's class loader (the records' classes are the app's) into a
        // fresh list, so the list is never null after unparceling.
        parcel.readList(this.record, UserRecordParcelable.class.getClassLoader());
    }

    public final int getUserNum() {
        return this.userNum;
    }

    public final List getRecord() {
        return this.record;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Keep this order matched to the constructor, or fields are read back shifted.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.userNum);
        parcel.writeList(this.record);
    }
}
