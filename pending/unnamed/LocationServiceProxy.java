/*
 * Binder client proxy that passes its binder and descriptor to its superclass.
 */
package unnamed;

import android.os.IBinder;

import com.google.android.gms.internal.common.zza;

public final class LocationServiceProxy extends zza implements ClientInterface {

    public LocationServiceProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
