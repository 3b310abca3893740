// Stand-in for the Facebook SDK's com.facebook.CallbackManager (sign-in service, not rebuilt here).
// No Facebook activity runs here, so no activity result belongs to it.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    final class Factory {
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
