package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.dorranix.live.core.utils.IConnectivityCoreGoji$ConnectivityStateGoji;

/**
 * The connectivity core bound in CoreClassRegistry (as Listener) and made at startup: it keeps
 * the network state, which updateState reads again from the system when a connectivity broadcast
 * arrives (BroadcastActionReceiver kind 2, which then tells the ConnectivityChangeListener
 * clients about a change).
 */
public class ConnectivityCore implements Listener {
    public IConnectivityCoreGoji$ConnectivityStateGoji state = IConnectivityCoreGoji$ConnectivityStateGoji.NetworkUnavailableGoji;

    /** Reads the active network's transport: wifi, mobile, another one, or none. */
    public void updateState(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
        if (capabilities == null) {
            state = IConnectivityCoreGoji$ConnectivityStateGoji.NetworkUnavailableGoji;
        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            state = IConnectivityCoreGoji$ConnectivityStateGoji.ConnectedViaWifiGoji;
        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            state = IConnectivityCoreGoji$ConnectivityStateGoji.ConnectedViaMobileGoji;
        } else {
            state = IConnectivityCoreGoji$ConnectivityStateGoji.ConnectedViaOtherGoji;
        }
    }
}
