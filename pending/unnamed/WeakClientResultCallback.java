/*
 * Result listener that holds its client only through a WeakReference and binds a CallbackHandler
 * to that client's looper.
 */
package unnamed;

import android.os.Looper;

import com.google.android.gms.common.api.Status;

import java.lang.ref.WeakReference;

public final class WeakClientResultCallback extends AbstractKey implements ResultListener {

  public WeakClientResultCallback nextCallback = null;
  public final Object lock = new Object();
  public final WeakReference clientRef;

  /**
   * A null reference fails the check; if the referent is already cleared, the main looper is used
   * instead.
   */
  public WeakClientResultCallback(WeakReference client) {
    ArgumentChecks.checkNotNull(client, "GoogleApiClient reference must not be null");
    this.clientRef = client;
    ResultRequest request = (ResultRequest) client.get();
    Looper looper = request != null ? ((ServiceWrapper) request).handler.getLooper() : Looper.getMainLooper();
    new CallbackHandler(this, looper);
  }

  public final void onResult(Status status) {
    synchronized (this.lock) {
      synchronized (this.lock) {
        ResultRequest request = (ResultRequest) this.clientRef.get();
      }
    }
  }
}
