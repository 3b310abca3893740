/*
 * Receives a result Bundle along with an error message string.
 */
package unnamed;

import android.os.Bundle;

public interface ResultCallback5 {
    void onResult(Bundle bundle, String errorMsg);
}
