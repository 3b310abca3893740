/*
 * Marker interface extending IInterface; it declares no methods of its own.
 */
package unnamed;

import android.os.IInterface;

public interface AidlService extends IInterface {
}
