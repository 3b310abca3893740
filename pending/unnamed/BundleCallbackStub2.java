/*
 * Binder stub that decodes incoming calls each carrying one nullable Bundle and routes them to
 * four abstract callbacks, which a subclass implements. dispatchTransaction reads the Bundle, runs
 * the consumption check on the parcel and only then invokes the matching callback. Codes outside 2
 * to 5 return false so the caller can treat them as unhandled.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public abstract class BundleCallbackStub2 extends BinderStub2 {
    public abstract void onFinished(Bundle extras);

    public abstract void onStarted(Bundle extras);

    public abstract void onUpdated(Bundle extras);

    public abstract void onCreated(Bundle extras);

    public BundleCallbackStub2(String interfaceName) {
        super(interfaceName);
    }

    /**
     * Code mapping is 2 to onCreated, 3 to onStarted, 4 to onUpdated and 5 to onFinished; any
     * other code returns false before reading anything from data.
     */
    @Override
    public final boolean dispatchTransaction(int transactionCode, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (transactionCode == 2) {
            Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
            // The Bundle is read as nullable, so every callback must accept a null argument.
            Bundle bundle = (Bundle) AidlParcelHelper.readNullableParcelable(data);
            AidlParcelHelper.enforceFullyConsumed(data);
            onCreated(bundle);
        } else if (transactionCode == 3) {
            Parcelable.Creator<Bundle> creator2 = Bundle.CREATOR;
            Bundle bundle2 = (Bundle) AidlParcelHelper.readNullableParcelable(data);
            AidlParcelHelper.enforceFullyConsumed(data);
            onStarted(bundle2);
        } else if (transactionCode == 4) {
            Parcelable.Creator<Bundle> creator3 = Bundle.CREATOR;
            Bundle bundle3 = (Bundle) AidlParcelHelper.readNullableParcelable(data);
            AidlParcelHelper.enforceFullyConsumed(data);
            onUpdated(bundle3);
        } else if (transactionCode != 5) {
            return false;
        } else {
            Parcelable.Creator<Bundle> creator4 = Bundle.CREATOR;
            Bundle bundle4 = (Bundle) AidlParcelHelper.readNullableParcelable(data);
            AidlParcelHelper.enforceFullyConsumed(data);
            onFinished(bundle4);
        }
        return true;
    }
}
