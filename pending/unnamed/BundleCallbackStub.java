/*
 * Binder stub that accepts transaction code 2, unpacks one nullable Bundle and hands it to
 * onBundleReceived.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BundleCallbackStub extends BinderStub2 {

    public BundleCallbackStub(String descriptor) { super(descriptor); }

    public abstract void onBundleReceived(Bundle bundle);

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Other codes return false, so they count as not handled.
        if (code != 2) return false;
        Bundle bundle = (Bundle) AidlParcelHelper.readNullableParcelable(data);
        // Runs before the callback, so leftover bytes stop delivery.
        AidlParcelHelper.enforceFullyConsumed(data);
        onBundleReceived(bundle);
        return true;
    }
}
