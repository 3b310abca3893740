package unnamed;

import com.google.android.gms.common.ConnectionResult;

public interface ResultCallback4
{
    /**
     * Single callback that takes one ConnectionResult.
     */
    void onResult(ConnectionResult result);
}
