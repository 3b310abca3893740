/*
 * Binder callback interface whose one method receives a Status result.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface StatusCallback extends IInterface {
    void onResult(Status taskLocationStatus);
}
