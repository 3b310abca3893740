/*
 * Client builder whose legacy overload casts its listener arguments to the newer listener types
 * and forwards them to the other buildClient, which throws UnsupportedOperationException unless a
 * subclass overrides it.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public abstract class ClientBuilderBase extends ClientBuilderCore {

	@Deprecated
	public ConnectionClient buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, LegacyConnectionListener connectionCallbacks, CompositeMarker onConnectionFailedListener) {
		// The casts throw ClassCastException if the arguments do not also implement the newer
		// listener interfaces.
		return buildClient(context, looper, clientSettings, options, (ConnectionListener) connectionCallbacks, (ConnectionFailedListener) onConnectionFailedListener);
	}

	public ConnectionClient buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, ConnectionListener connectionCallbacks, ConnectionFailedListener onConnectionFailedListener) {
		throw new UnsupportedOperationException("buildClient must be implemented");
	}
}
