package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable creator chosen by an index fixed at construction: 24 makes HomeRoomInfo (a home room row). */
public final class IndexedParcelCreator implements Parcelable.Creator {
    public final int index;

    public IndexedParcelCreator(int index) {
        this.index = index;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return new HomeRoomInfo(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new HomeRoomInfo[size];
    }
}
