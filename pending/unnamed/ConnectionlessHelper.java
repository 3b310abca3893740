/*
 * Ties a lifecycle-aware helper to an EventBus. The constructor registers it with the host's
 * lifecycle fragment. Start and resume hand any queued requests to the bus through drainPending,
 * and stop detaches it. Results are forwarded to the bus, and pending notices reach the bus
 * handler as message code 3.
 */
package unnamed;

import android.os.Handler;

public final class ConnectionlessHelper extends LifecycleHelperBase {
    public final PendingSet pendingRequests = new PendingSet(0);
    public final EventBus manager;

    public ConnectionlessHelper(ViewModelHost viewModelHost, EventBus eventBus) {
        super(viewModelHost);
        this.manager = eventBus;
        this.mLifecycleFragment.addCallback("ConnectionlessLifecycleHelper", this);
    }

    @Override // unnamed.LifecycleHelperBase
    public final void dispatchResult(EventMessage eventMessage, int i) {
        this.manager.dispatchMessage(eventMessage, i);
    }

    @Override // unnamed.LifecycleHelperBase
    public final void notifyPending() {
        Handler handler = this.manager.handler;
        handler.sendMessage(handler.obtainMessage(3));
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.pendingRequests.isEmpty()) {
            return;
        }
        this.manager.drainPending(this);
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (this.pendingRequests.isEmpty()) {
            return;
        }
        this.manager.drainPending(this);
    }

    @Override
    public final void onStop() {
        this.started = false;
        EventBus eventBus = this.manager;
        // The bus state is cleared only if this helper is still its current one, so stopping a
        // replaced helper leaves the newer helper's queue alone. The shared LOCK keeps the check
        // and the clear together.
        synchronized (EventBus.LOCK) {
            if (eventBus.current == this) {
                eventBus.current = null;
                eventBus.queue.clear();
            }
        }
    }
}
