/*
 * Binder proxy for LocationService that only hands its binder and descriptor string to zza.
 */
package unnamed;

import android.os.IBinder;

import com.google.android.gms.internal.location.zza;

public final class LocationServiceProxy2 extends zza implements LocationService {
    public LocationServiceProxy2(IBinder iBinder, String str) {
        super(iBinder, str);
    }

}
