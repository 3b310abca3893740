/*
 * Marks a remote Binder service interface with no methods of its own.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteServiceInterface2 extends IInterface {}
