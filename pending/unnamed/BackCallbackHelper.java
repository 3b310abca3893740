/*
 * Connects callers that hold the back dispatcher and callback as plain Objects to the platform
 * back-invocation API. createCallback wraps a handler, and registerCallback and unregisterCallback
 * cast their arguments and pass them on.
 */
package unnamed;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackCallbackHelper {

  public static final BackCallbackHelper INSTANCE = new BackCallbackHelper();

  public final OnBackInvokedCallback createCallback(ValueProvider3 onBackInvoked) {
    return new BackCallbackAdapter(onBackInvoked, 2);
  }

  public final void unregisterCallback(Object dispatcher, Object callback) {
    // The casts throw ClassCastException if the arguments are not a dispatcher and a callback, so
    // pass only objects made by the platform and by createCallback.
    OnBackInvokedDispatcher dispatcherCasted = (OnBackInvokedDispatcher)dispatcher;
    OnBackInvokedCallback callbackCasted = (OnBackInvokedCallback)callback;
    dispatcherCasted.unregisterOnBackInvokedCallback(callbackCasted);
  }

  public final void registerCallback(Object dispatcher, int priority, Object callback) {
    OnBackInvokedDispatcher dispatcherCasted = (OnBackInvokedDispatcher)dispatcher;
    OnBackInvokedCallback callbackCasted = (OnBackInvokedCallback)callback;
    dispatcherCasted.registerOnBackInvokedCallback(priority, callbackCasted);
  }
}
