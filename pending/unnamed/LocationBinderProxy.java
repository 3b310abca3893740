/*
 * Binder proxy for LocationEventSink that forwards the IBinder and the interface descriptor to
 * zza's constructor.
 */
package unnamed;

import android.os.IBinder;

import com.google.android.gms.internal.location.zza;

public final class LocationBinderProxy extends zza implements LocationEventSink {
    public LocationBinderProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
