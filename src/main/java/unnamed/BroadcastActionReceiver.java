/*
 * Broadcast receiver whose type, fixed at construction, picks one of three actions on the target:
 * reset a ReceiverMenuHelper, refresh connectivity state, or call handleBroadcast on a
 * BroadcastHandler. For type 2 it reads the connectivity state before and after refreshing, logs
 * both, and notifies listeners only when the state changed.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Set;
import com.dorranix.live.core.utils.IConnectivityCoreGoji$ConnectivityStateGoji;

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
            case 2:
                {
                    Object[] args = new Object[2];
                    ConnectivityCore connectivity = (ConnectivityCore) target;
                    // The previous state must be read before updateState, which replaces
                    // connectivity.state.
                    IConnectivityCoreGoji$ConnectivityStateGoji previous = connectivity.state;
                    args[0] = previous;
                    connectivity.updateState(context);
                    args[1] = connectivity.state;
                    com.blankj.utilcode.util.LogUtils.dTag("vxTKgQ", String.format("ConnectivityCoreImpl onReceive prev:%s, current:%s", args));
                    IConnectivityCoreGoji$ConnectivityStateGoji current = connectivity.state;
                    // Compared by reference, so listeners get onNetworkStateChanged with previous
                    // and current only when updateState stored a different state object.
                    if (current != previous) {
                        Object[] changeArgs = {previous, current};
                        ServiceLocator.notifyClients(ConnectivityChangeListener.class, "onNetworkStateChanged", changeArgs);
                    }
                    return;
                }
            case 5:
                ((BroadcastHandler) target).handleBroadcast();
                return;
            // Types outside 0 to 5 do nothing.
            default:
                // Types 0, 3 and 4 also land here and ignore the broadcast.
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
