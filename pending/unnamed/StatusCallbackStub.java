/*
 * Binder stub that receives a Status result over IPC under the IStatusCallback descriptor.
 * asInterface turns an IBinder into a StatusCallback, and incoming transactions with code 1 are
 * unpacked and passed to onResult.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.base.zab;
import com.google.android.gms.internal.base.zac;

public abstract class StatusCallbackStub extends zab implements StatusCallback {
    public StatusCallbackStub() {
        super("com.google.android.gms.common.api.internal.IStatusCallback");
    }

    /**
     * A null binder gives null. A binder in the same process returns its local StatusCallback;
     * otherwise calls go through a StatusCallbackProxy.
     */
    public static StatusCallback asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.api.internal.IStatusCallback");
        return queryLocalInterface instanceof StatusCallback ? (StatusCallback) queryLocalInterface : new StatusCallbackProxy(iBinder, "com.google.android.gms.common.api.internal.IStatusCallback");
    }

    @Override // com.google.android.gms.internal.base.zab
    public final boolean zaa(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i == 1) {
            Status status = (Status) zac.zaa(parcel, Status.CREATOR);
            zac.zab(parcel);
            onResult(status);
            return true;
        }
        // Any code other than 1 returns false, marking the transaction as not handled here.
        return false;
    }
}
