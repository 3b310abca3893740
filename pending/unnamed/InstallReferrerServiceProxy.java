/*
 * Client-side Binder proxy: getInstallReferrer packs a Bundle into a pooled Parcel, makes a
 * blocking call on the wrapped IBinder and unpacks the reply Bundle, while asBinder hands back
 * that IBinder.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public final class InstallReferrerServiceProxy implements InstallReferrerService, IInterface {

    public final IBinder remote;

    public InstallReferrerServiceProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
        int flags = InstallReferrerHelper.FLAGS;
        // A leading 1 tells the receiver that a non-null Bundle follows; a null bundle argument
        // throws NullPointerException on the next line.
        obtain.writeInt(1);
        bundle.writeToParcel(obtain, 0);
        Parcel obtain2 = Parcel.obtain();
        // On a RuntimeException or RemoteException the reply parcel is recycled before the rethrow. The request
        // parcel is recycled on every path.
        try {
            this.remote.transact(1, obtain, obtain2, 0);
            // Rethrows on this thread any exception that the remote side wrote into the reply.
            obtain2.readException();
        } catch (RuntimeException | RemoteException e) {
            obtain2.recycle();
            throw e;
        } finally {
            obtain.recycle();
        }
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        // The reply mirrors the request encoding: 0 means a null Bundle, and any other value means
        // one is read from the parcel.
        Bundle result = obtain2.readInt() == 0 ? null : creator.createFromParcel(obtain2);
        obtain2.recycle();
        return result;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
