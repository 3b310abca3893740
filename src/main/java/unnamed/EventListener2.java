/*
 * Callback that receives an event described by two strings and a Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface EventListener2 {
    public void onEvent(String str, String str2, Bundle bundle);
}
