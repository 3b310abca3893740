/*
 * Parcelable view state holding the parent view's saved state, a page position and whether the
 * layout was RTL when saved. The parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, so both must change together.
 */
package com.dorranix.live.ui.widget.rtl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.StateCreator;

public final class RtlSavedState implements Parcelable {
    public static final Parcelable.ClassLoaderCreator<RtlSavedState> CREATOR = new StateCreator(11);
    Parcelable superState;
    int position;
    boolean isRTL;

    public RtlSavedState(Parcel source, ClassLoader loader) {
        // Falls back to this class's loader when the creator supplies none.
        superState = source.readParcelable(loader == null ? RtlSavedState.class.getClassLoader() : loader);
        position = source.readInt();
        // The boolean travels as a single byte, 1 for true and 0 for false.
        isRTL = source.readByte() != 0;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(superState, flags);
        dest.writeInt(position);
        dest.writeByte((byte) (isRTL ? 1 : 0));
    }

    public RtlSavedState() {}
}
