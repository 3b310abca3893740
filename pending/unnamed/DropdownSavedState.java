/*
 * Saved view state that adds one flag, mShowDropdown, to the superclass state, stored as a single
 * byte after it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class DropdownSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<DropdownSavedState> CREATOR = new CreatorFactory(1);
    boolean mShowDropdown;

    public DropdownSavedState(Parcel parcel) {
        super(parcel);
        // Reads the flag after the superclass data, in the order writeToParcel writes it; any
        // nonzero byte means true.
        this.mShowDropdown = parcel.readByte() != 0;
    }

    public DropdownSavedState(Parcelable parcelable) {
        super(parcelable);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeByte((byte) (this.mShowDropdown ? 1 : 0));
    }
}
