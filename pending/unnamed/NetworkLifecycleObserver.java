/*
 * Ties one connectivity listener to start and stop callbacks through the shared
 * ConnectivitySubscriber. onStart adds the listener to the subscriber's set and calls
 * maybeRegister. onStop removes it and, if the subscriber is registered and no listener is left,
 * unregisters the network callback and clears the flag. Both steps lock the subscriber, whose set
 * and flag they share.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.HashSet;

/**
 * Registers a connectivity listener with the shared receiver while started
 * and unregisters the network callback once no listener is left.
 */
public final class NetworkLifecycleObserver implements LifecycleEvents {
  public final Context appContext;
  public final ConnectivityCallback listener;

  public NetworkLifecycleObserver(Context appContext, ConnectivityCallback listener) {
    // Keeps the application context rather than the one passed in, so the observer holds no
    // short-lived context.
    this.appContext = appContext.getApplicationContext();
    this.listener = listener;
  }

  @Override
  public void onStart() {
    ConnectivitySubscriber subscriber = ConnectivitySubscriber.getInstance(appContext);
    ConnectivityCallback callback = listener;
    synchronized (subscriber) {
      ((HashSet) subscriber.listeners).add(callback);
      subscriber.maybeRegister();
    }
  }

  @Override
  public void onStop() {
    ConnectivitySubscriber subscriber = ConnectivitySubscriber.getInstance(appContext);
    ConnectivityCallback callback = listener;
    synchronized (subscriber) {
      ((HashSet) subscriber.listeners).remove(callback);
      // Removing a listener that was never added leaves the set unchanged.
      if (subscriber.registered && ((HashSet) subscriber.listeners).isEmpty()) {
        NetworkMonitor monitor = (NetworkMonitor) subscriber.monitor;
        ((ConnectivityManager) ((CachedSupplier) monitor.connectivityManager).get())
            .unregisterNetworkCallback((ConnectivityNetworkCallback) monitor.networkCallback);
        // Cleared under the same lock, so the flag always matches the unregistered callback.
        subscriber.registered = false;
      }
    }
  }

  @Override
  public void onDestroy() { }
}
