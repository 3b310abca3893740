package unnamed;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionFailedListener
{
    /**
     * Single callback that takes one ConnectionResult.
     */
    void onResult(ConnectionResult result);
}
