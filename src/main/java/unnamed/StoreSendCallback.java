package unnamed;

import android.app.Activity;

/** Ties the store-send friend list to its screen: a friend's send button closes that screen. */
public final class StoreSendCallback {
    public final Activity activity;

    public StoreSendCallback(Activity activity) {
        this.activity = activity;
    }
}
