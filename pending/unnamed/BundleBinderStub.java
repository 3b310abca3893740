/*
 * Binder stub that handles only transaction code 2 and ignores every other code. It reads one
 * nullable Bundle from the incoming parcel, checks that the parcel was fully read, and passes the
 * Bundle to the subclass's handleBundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public abstract class BundleBinderStub extends BinderStub2 {
    public BundleBinderStub(String str) {
        super(str);
    }

    public abstract void handleBundle(Bundle bundle);

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel parcel2, int i) throws RemoteException {
        // Any other code returns false without reading the parcel.
        if (code != 2) {
            return false;
        }
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle bundle = (Bundle) AidlParcelHelper.readNullableParcelable(parcel);
        // The consumption check runs before handleBundle, so the subclass sees the bundle only
        // after the check has returned.
        AidlParcelHelper.enforceFullyConsumed(parcel);
        handleBundle(bundle);
        return true;
    }
}
