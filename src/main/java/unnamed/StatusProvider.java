/*
 * Exposes a Google Play services Status through one getter, so results are inspected alike.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public interface StatusProvider {

  Status getStatus();

}
