package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Set;

/**
 * Receiver shared by several components; {@link #type} selects how a broadcast is handled.
 */
public final class BroadcastActionReceiver extends BroadcastReceiver {
    public final int type;
    public final Object target;

    @Override
    public final void onReceive(Context context, Intent intent) {
        Set<String> keys = null;
        switch (type) {
            case 1:
                ((ReceiverMenuHelper) target).reset();
                return;
            default:
                return;
        }
    }

    /**
     * The target must fit the cast for its type: 1 ReceiverMenuHelper. A mismatch throws
     * ClassCastException in onReceive.
     */
    public BroadcastActionReceiver(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
