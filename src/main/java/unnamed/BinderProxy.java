/*
 * Returns the stored remote binder as its IBinder, which is null until remote is set.
 */
package unnamed;

import android.os.IBinder;

public final class BinderProxy implements ResultReceiverInterface {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
