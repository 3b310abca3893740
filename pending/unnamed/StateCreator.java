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
            case 0:
                {
                    SavedStateBase state;
                    // Kind 0 accepts only a null nested state and returns the shared EMPTY_STATE
                    // instance, never a new object.
                    if (parcel.readParcelable(loader) == null) {
                        state = SavedStateBase.EMPTY_STATE;
                    } else {
                        // A non-null nested state is rejected through Errors.throwIllegalState
                        // with this message.
                        Errors.throwIllegalState("superState must be null");
                        state = null;
                    }
                    return state;
                }
            case 1:
                return new ViewSavedState(parcel, loader);
            case 2:
                return new com.akexorcist.roundcornerprogressbar.common.GvNgvgH(parcel, loader);
            case 3:
                return new com.google.android.material.bottomsheet.GvNgvgH(parcel, loader);
            case 4:
                return new com.google.android.material.internal.GvNgvgH(parcel, loader);
            case 5:
                return new androidx.coordinatorlayout.widget.GvNgvgH(parcel, loader);
            case 6:
                return new androidx.fragment.app.xNHggmKGT(parcel, loader);
            case 7:
                return new com.akexorcist.roundcornerprogressbar.GvNgvgH(parcel, loader);
            case 8:
                return new com.google.android.material.button.GvNgvgH(parcel, loader);
            case 9:
                return new androidx.recyclerview.widget.Txgx(parcel, loader);
            case 10:
                return new WidgetSavedState(parcel, loader);
            case 11:
                return new com.dorranix.live.ui.widget.rtl.RtlSavedState(parcel, loader);
            case 12:
                return new androidx.appcompat.widget.HgvQg(parcel, loader);
            case 13:
                return new com.google.android.material.sidesheet.GvNgvgH(parcel, loader);
            case 14:
                return new com.google.android.material.textfield.GvNgvgH(parcel, loader);
            case 15:
                return new com.akexorcist.roundcornerprogressbar.QmvHKK(parcel, loader);
            case 16:
                return new androidx.appcompat.widget.TxgmvN(parcel, loader);
            // Every kind outside 0 to 16, including negatives, lands here. A new kind needs its
            // own case before the default in all three switches.
            default:
                return new androidx.viewpager.widget.QmvHKK(parcel, loader);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // The array element type must match the class that createFromParcel builds for the same
        // kind.
        switch (kind) {
            case 0:
                return new SavedStateBase[size];
            case 1:
                return new ViewSavedState[size];
            case 2:
                return new com.akexorcist.roundcornerprogressbar.common.GvNgvgH[size];
            case 3:
                return new com.google.android.material.bottomsheet.GvNgvgH[size];
            case 4:
                return new com.google.android.material.internal.GvNgvgH[size];
            case 5:
                return new androidx.coordinatorlayout.widget.GvNgvgH[size];
            case 6:
                return new androidx.fragment.app.xNHggmKGT[size];
            case 7:
                return new com.akexorcist.roundcornerprogressbar.GvNgvgH[size];
            case 8:
                return new com.google.android.material.button.GvNgvgH[size];
            case 9:
                return new androidx.recyclerview.widget.Txgx[size];
            case 10:
                return new WidgetSavedState[size];
            case 11:
                return new com.dorranix.live.ui.widget.rtl.RtlSavedState[size];
            case 12:
                return new androidx.appcompat.widget.HgvQg[size];
            case 13:
                return new com.google.android.material.sidesheet.GvNgvgH[size];
            case 14:
                return new com.google.android.material.textfield.GvNgvgH[size];
            case 15:
                return new com.akexorcist.roundcornerprogressbar.QmvHKK[size];
            case 16:
                return new androidx.appcompat.widget.TxgmvN[size];
            default:
                return new androidx.viewpager.widget.QmvHKK[size];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // This is the same mapping as the loader-aware overload, but every read and constructor
        // gets a null loader.
        int currentKind = kind;
        SavedStateBase state = null;
        switch (currentKind) {
            case 0:
                // The nested state is read with a null loader, which the framework treats as its
                // default class loader.
                if (parcel.readParcelable(null) == null) {
                    state = SavedStateBase.EMPTY_STATE;
                } else {
                    Errors.throwIllegalState("superState must be null");
                }
                return state;
            case 1:
                return new ViewSavedState(parcel, null);
            case 2:
                return new com.akexorcist.roundcornerprogressbar.common.GvNgvgH(parcel, null);
            case 3:
                return new com.google.android.material.bottomsheet.GvNgvgH(parcel, null);
            case 4:
                return new com.google.android.material.internal.GvNgvgH(parcel, null);
            case 5:
                return new androidx.coordinatorlayout.widget.GvNgvgH(parcel, null);
            case 6:
                return new androidx.fragment.app.xNHggmKGT(parcel, null);
            case 7:
                return new com.akexorcist.roundcornerprogressbar.GvNgvgH(parcel, null);
            case 8:
                return new com.google.android.material.button.GvNgvgH(parcel, null);
            case 9:
                return new androidx.recyclerview.widget.Txgx(parcel, null);
            case 10:
                return new WidgetSavedState(parcel, null);
            case 11:
                return new com.dorranix.live.ui.widget.rtl.RtlSavedState(parcel, null);
            case 12:
                return new androidx.appcompat.widget.HgvQg(parcel, null);
            case 13:
                return new com.google.android.material.sidesheet.GvNgvgH(parcel, null);
            case 14:
                return new com.google.android.material.textfield.GvNgvgH(parcel, null);
            case 15:
                return new com.akexorcist.roundcornerprogressbar.QmvHKK(parcel, null);
            case 16:
                return new androidx.appcompat.widget.TxgmvN(parcel, null);
            default:
                return new androidx.viewpager.widget.QmvHKK(parcel, null);
        }
    }
}
