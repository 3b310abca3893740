package unnamed;

import com.dorranix.live.core.utils.IConnectivityCoreGoji$ConnectivityStateGoji;

/** The core clients told when the network state changes (ConnectivityCore, through ServiceLocator). */
public interface ConnectivityChangeListener {
    void onNetworkStateChanged(IConnectivityCoreGoji$ConnectivityStateGoji previous, IConnectivityCoreGoji$ConnectivityStateGoji current);
}
