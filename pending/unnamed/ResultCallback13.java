/*
 * Binder interface through which a remote side delivers one ResponseData.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface ResultCallback13 extends IInterface {
    void onResponse(ResponseData responseData) throws RemoteException;
}
