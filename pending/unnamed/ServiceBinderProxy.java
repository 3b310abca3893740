/*
 * Binder proxy that adds nothing to its base; it only forwards binder and descriptor.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceBinderProxy extends BinderBase implements ServiceInterface2 {
    public ServiceBinderProxy(IBinder iBinder, String descriptor) {
        super(iBinder, descriptor);
    }
}
