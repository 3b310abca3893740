package unnamed;

import com.google.android.gms.common.ConnectionResult;

public interface ResultCallback11 {
    /**
     * Single-method callback that receives a ConnectionResult.
     */
    void onResult3(ConnectionResult eventMessage);
}
