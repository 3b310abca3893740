/*
 * Binder proxy that delivers a list of Parcelable items across a binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzbl;

import java.util.List;

public final class TypedListProxy extends zzbl implements ListCallback {
    public TypedListProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override
    public final void deliverList(List list) throws RemoteException {
        // The parcel from zza receives the typed list and is handed to zzd with 2.
        Parcel parcel = zza();
        parcel.writeTypedList(list);
        zzd(2, parcel);
    }
}
