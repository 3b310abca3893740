/*
 * Helpers for reading AIDL parcels: a nullable Bundle behind an int presence flag, and a check
 * that no unread bytes remain.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class AidlParcelHelper {
    public static final int NULL_FLAG = 0;

    static { AidlParcelHelper.class.getClassLoader(); }

    public static Parcelable readNullableParcelable(Parcel in) {
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        // A zero flag yields null without reading further; any other value makes Bundle.CREATOR
        // read the Bundle that follows.
        if (in.readInt() == NULL_FLAG) return null;
        return creator.createFromParcel(in);
    }

    public static void enforceFullyConsumed(Parcel parcel) {
        int avail = parcel.dataAvail();
        if (avail > 0) {
            throw new BadParcelableException(MiscUtils.concatStringInt("Parcel data not fully consumed, unread size: ", avail));
        }
    }
}
