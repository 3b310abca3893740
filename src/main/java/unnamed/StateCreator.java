package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One creator serves many saved-state classes: kind picks the class, and each kind must map to the
 * same class in all three switches.
 */
public final class StateCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public StateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
        // The loader is handed to each constructor so that nested parcelables can be resolved with
        // it.
        switch (kind) {
            // Only kind 11 (RtlSavedState) is made in this project; the library saved states of the
            // other kinds are the libraries' own.
            case 11:
            default:
                return new com.dorranix.live.ui.widget.rtl.RtlSavedState(parcel, loader);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // The array element type must match the class that createFromParcel builds for the same
        // kind.
        switch (kind) {
            // Only kind 11 (RtlSavedState) is made in this project; the library saved states of the
            // other kinds are the libraries' own.
            case 11:
            default:
                return new com.dorranix.live.ui.widget.rtl.RtlSavedState[size];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // This is the same mapping as the loader-aware overload, but every read and constructor
        // gets a null loader.
        int currentKind = kind;
        switch (currentKind) {
            // Only kind 11 (RtlSavedState) is made in this project; the library saved states of the
            // other kinds are the libraries' own.
            case 11:
            default:
                return new com.dorranix.live.ui.widget.rtl.RtlSavedState(parcel, null);
        }
    }
}
