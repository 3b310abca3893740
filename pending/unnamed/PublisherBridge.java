/*
 * Bridges a SubscriptionController to its DispatchHost. Unhandled errors go to the host's
 * reportError. A command installs a new coordinator and binding, then releases the host's queued
 * events in one posted task.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;

public final class PublisherBridge extends AppHelper {
    public final SubscriptionController controller;

    public PublisherBridge(SubscriptionController subscription) {
        this.controller = subscription;
    }

    @Override
    public void onUnhandledError(Throwable error) {
        ((DispatchHost) this.controller.dispatchHost).reportError(error);
    }

    @Override
    public void handleCommand(ResourceCoordinator command) {
        SubscriptionController subscription = this.controller;
        // The coordinator is stored before the binding is built because the binding reads it back
        // from the controller.
        subscription.coordinator = command;
        subscription.binding = new AchievementBinding((ResourceCoordinator) subscription.coordinator, new MultiModeHelper(9), ((DispatchHost) subscription.dispatchHost).dispatcher);
        DispatchHost host = (DispatchHost) subscription.dispatchHost;
        // Copying into a local list lets the pending queue be cleared and refilled after the lock
        // is released, while the posted task keeps its own events.
        ArrayList list = new ArrayList<>();
        // Drain the pending list under the write lock, then post it together with the new state.
        ((ReadWriteLock) host.lock).writeLock().lock();
        try {
            host.state = 1;
            list.addAll(host.pending);
            host.pending.clear();
        } finally {
            ((ReadWriteLock) host.lock).writeLock().unlock();
        }
        host.handler.post(new BufferedEventsTask(list, host.state, null));
    }
}
