/*
 * Wraps another ResultCallback5 and forwards each onResult call to it, keeping a request manager
 * and a lifecycle listener alongside.
 */
package unnamed;

import android.os.Bundle;

public final class ForwardingBundleCallback implements ResultCallback5 {
    public final RequestManager requestManager;

    public final ResultCallback5 delegate;

    public ForwardingBundleCallback(RequestManager newXMLRequest, ResultCallback5
            iBundleResponse, LifecycleEventListener lifecycleEvent) {
        this.requestManager = newXMLRequest;

        this.delegate = iBundleResponse;

        this.lifecycleListener = lifecycleEvent;
    }

    @Override
    public final void onResult(final Bundle data, String etag) {
        // Data and etag are passed through unchanged, with no work before or after the delegate
        // call.
        delegate.onResult(data, etag);
    }

    public final LifecycleEventListener lifecycleListener;

}
