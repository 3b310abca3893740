/*
 * Turns a binder into a RemoteInterface. It returns the local object when the binder is in this
 * process; otherwise it wraps the binder in a ReceiverServiceProxy.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class ReceiverServiceStub extends Binder implements RemoteInterface {
  public static RemoteInterface asInterface(IBinder iBinder) {
    // A null binder yields null.
    if (iBinder == null) {
      return null;
    }

    IInterface iInterface = iBinder.queryLocalInterface("com.facebook.ppml.receiver.IReceiverService");
    if (iInterface != null && iInterface instanceof RemoteInterface) {
      return (RemoteInterface) iInterface;
    }
    ReceiverServiceProxy proxy = new ReceiverServiceProxy();
    proxy.remote = iBinder;
    return proxy;
  }
}
