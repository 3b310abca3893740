/*
 * A Parcelable creator that rebuilds QmvHKK objects. The QmvHKK constructor reads its part of the
 * parcel first, and then two CharSequences are read into onText and offText.
 */
package com.kyleduo.switchbutton;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class GvNgvgH implements Parcelable.Creator {

    public final Object createFromParcel(Parcel parcel) {
        QmvHKK state = new QmvHKK(parcel);
        Parcelable.Creator<CharSequence> creator = TextUtils.CHAR_SEQUENCE_CREATOR;
        // Parcel reads are sequential, so onText must be read before offText.
        state.onText = creator.createFromParcel(parcel);
        state.offText = creator.createFromParcel(parcel);
        return state;
    }

    public final Object[] newArray(int size) {
        return new QmvHKK[size];
    }
}
