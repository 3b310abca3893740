/*
 * Client-side binder proxy that sends a Bundle to a remote receiver service and returns the int
 * the service replies with.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ReceiverServiceProxy implements RemoteInterface {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public final int sendBundle(final Bundle bundle) throws RemoteException {
        final Parcel obtain = Parcel.obtain();
        final Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.facebook.ppml.receiver.IReceiverService");
            // Follows the AIDL layout: the interface token, then 1 to mark a non-null Bundle, then
            // the Bundle itself.
            obtain.writeInt(1);
            bundle.writeToParcel(obtain, 0);
            this.binder.transact(1, obtain, obtain2, 0);
            // readException rethrows any exception the remote side reported, before the result is
            // read.
            obtain2.readException();
            return obtain2.readInt();
        }
        finally {
            // Both parcels are recycled even when transact or readException throws.
            obtain2.recycle();
            obtain.recycle();
        }
    }
}
