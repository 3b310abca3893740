/*
 * Network callback that passes availability changes to a listener by posting a task to the main
 * handler.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {

    public final PresenterProxy connectivityListener;

    public NetworkStateCallback(PresenterProxy connectivityListener) {
        super();
        this.connectivityListener = connectivityListener;
    }

    @Override
    public final void onAvailable(Network network) {
        // The task is posted rather than run here, so the listener gets the change on the main
        // handler's thread. true means the network is available and false means it was lost.
        ConnectivityTask notifyListener = new ConnectivityTask(this, true);
        CharTables.getMainHandler().post(notifyListener);
    }

    @Override
    public final void onLost(Network network) {
        ConnectivityTask notifyListener = new ConnectivityTask(this, false);
        CharTables.getMainHandler().post(notifyListener);
    }
}
