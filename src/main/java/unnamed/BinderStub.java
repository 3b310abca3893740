/*
 * Abstract Android Binder base that is also an IInterface and RemoteInterface, with first
 * transaction code zero.
 */
package unnamed;

import android.os.Binder;
import android.os.IInterface;

public abstract class BinderStub extends Binder implements RemoteInterface, IInterface {
    public static final int FIRST_TRANSACTION = 0;
}
