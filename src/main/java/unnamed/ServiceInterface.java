/*
 * Empty marker interface extending IInterface for binder service types.
 */
package unnamed;

import android.os.IInterface;

public interface ServiceInterface extends IInterface {
}
