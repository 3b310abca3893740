/*
 * Callback that receives a Google Play services Status result.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public interface StatusResultCallback {
    void onResult(Status status);
}
