/*
 * Callback that receives an activity result code and its returned intent.
 */
package unnamed;

import android.content.Intent;

public interface ActivityResultListener {
    public void handleResult(int resultCode, Intent data);
}
