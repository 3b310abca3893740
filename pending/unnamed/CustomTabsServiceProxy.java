/*
 * Client-side Binder proxy that marshals calls to a remote custom tabs service. Each method
 * obtains a request and a reply Parcel, writes the interface token and its arguments, and sends
 * them over the remote binder with a transaction code: 3 for a new session, 4 for may-launch-URL
 * and 2 for warmup. It then rethrows any remote exception and reads a nonzero int reply as true.
 * The remote field must be set before any call.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CustomTabsServiceProxy implements RemoteServiceInterface2 {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final boolean newSession(CallbackStub callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            data.writeStrongBinder(callback);
            if(!this.remote.transact(3, data, reply, 0)) {
                int defaultImpl = DefaultImplHolder.defaultImpl;
            }
            // readException rethrows an exception written by the remote side, so it must come
            // before the result int is read.
            reply.readException();
            return reply.readInt() != 0;
        }
        finally {
            // Both parcels go back to the pool on every path, including when transact or
            // readException throws.
            reply.recycle();
            data.recycle();
        }
    }

    public final boolean mayLaunchUrl(CallbackStub callback, Uri uri, Bundle extras) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            data.writeStrongBinder(callback);
            // Each 1 marks that a non-null parcelable follows; uri and extras are written
            // unconditionally, so both must be non-null.
            data.writeInt(1);
            uri.writeToParcel(data, 0);
            data.writeInt(1);
            extras.writeToParcel(data, 0);
            // writeTypedList(null) writes a -1 length marker, sending an absent list as the last
            // argument.
            data.writeTypedList(null);
            if(!this.remote.transact(4, data, reply, 0)) {
                int defaultImpl = DefaultImplHolder.defaultImpl;
            }
            reply.readException();
            return reply.readInt() != 0;
        }
        finally {
            reply.recycle();
            data.recycle();
        }
    }

    public final boolean warmup() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
            // Warmup sends a single long argument of zero.
            data.writeLong(0L);
            if(!this.remote.transact(2, data, reply, 0)) {
                int defaultImpl = DefaultImplHolder.defaultImpl;
            }
            reply.readException();
            return reply.readInt() != 0;
        }
        finally {
            reply.recycle();
            data.recycle();
        }
    }
}
