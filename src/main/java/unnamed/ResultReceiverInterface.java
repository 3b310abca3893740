/*
 * A binder interface whose DESCRIPTOR is built at class load by replacing each dollar sign with a
 * dot.
 */
package unnamed;

import android.os.IInterface;

public interface ResultReceiverInterface extends IInterface {
    String DESCRIPTOR = "android$support$v4$os$IResultReceiver".replace('$', '.');

}
