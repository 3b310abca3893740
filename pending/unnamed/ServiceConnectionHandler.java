/*
 * Serves Handler messages for four kinds of targets through one Handler.Callback. kind picks the
 * target type and message.what picks the action, while message.obj carries the frame target,
 * holder or connection key. Kinds 0 and 2 deliver finished frames or clear them, and kind 1 drops
 * a holder its coordinator still references. Other kinds handle service connection timeouts and
 * unbind idle connections under the connections lock.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public final class ServiceConnectionHandler implements Handler.Callback {
    public final int kind;
    public final Object target;

    public ServiceConnectionHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (this.kind) {
            case 0:
                int i = message.what;
                // Returning true marks the message handled. The clear path returns false, so under
                // the Handler contract the handler's own handleMessage still receives it.
                if (i == 1) {
                    ((FrameLoader) this.target).onFrameReady((FrameTarget) message.obj);
                    return true;
                } else if (i != 2) {
                    return false;
                } else {
                    ((FrameLoader) this.target).requestManager.clear((FrameTarget) message.obj);
                    return false;
                }
            case 1:
                if (message.what != 0) {
                    return false;
                }
                ResourceCoordinator resourceCoordinator = (ResourceCoordinator) this.target;
                WeakHolder weakHolder = (WeakHolder) message.obj;
                // Locked on the coordinator's tertiary object. The holder is passed on only while
                // it is still the secondary or quaternary one, so a stale message does nothing.
                synchronized (resourceCoordinator.tertiary) {
                    if (resourceCoordinator.secondary == weakHolder || resourceCoordinator.quaternary == weakHolder) {
                        resourceCoordinator.sendRemovalMessage(weakHolder, 2);
                    }
                }
                return true;
            case 2:
                WebpFrameLoader webpFrameLoader = (WebpFrameLoader) this.target;
                int i2 = message.what;
                if (i2 == 1) {
                    webpFrameLoader.onFrameRequestCompleted((BitmapMessageTarget) message.obj);
                    return true;
                } else if (i2 != 2) {
                    return false;
                } else {
                    webpFrameLoader.glide.clear((BitmapMessageTarget) message.obj);
                    return false;
                }
            default:
                int i3 = message.what;
                if (i3 != 0) {
                    if (i3 != 1) {
                        return false;
                    }
                    // Connection attempt timed out: report it as disconnected
                    ConnectionSupervisor supervisor = (ConnectionSupervisor) this.target;
                    synchronized (supervisor.connections) {
                        ConnectionKey key = (ConnectionKey) message.obj;
                        ServiceConnectionRecord record = (ServiceConnectionRecord) supervisor.connections.get(key);
                        // Only a record still in state 3 is reported; a missing record or any
                        // other state returns without logging.
                        if (record == null || record.state != 3) {
                            return true;
                        }
                        String valueOf = String.valueOf(key);
                        StringBuilder sb = new StringBuilder(valueOf.length() + 47);
                        sb.append("Timeout waiting for ServiceConnection callback ");
                        sb.append(valueOf);
                        Log.e("GmsClientSupervisor", sb.toString(), new Exception());
                        ComponentName componentName = record.componentName;
                        if (componentName == null) {
                            key.getClass();
                            componentName = null;
                        }
                        // Falls back to a ComponentName built from the key's package name with
                        // class "unknown"; checkNotEmpty rejects an empty package.
                        if (componentName == null) {
                            String str = key.packageName;
                            Preconditions.checkNotEmpty(str);
                            componentName = new ComponentName(str, "unknown");
                        }
                        record.onServiceDisconnected(componentName);
                        return true;
                    }
                }
                // No clients left: unbind and forget the connection
                ConnectionSupervisor supervisor2 = (ConnectionSupervisor) this.target;
                synchronized (supervisor2.connections) {
                    ConnectionKey key2 = (ConnectionKey) message.obj;
                    ServiceConnectionRecord record2 = (ServiceConnectionRecord) supervisor2.connections.get(key2);
                    // Acts only once no clients remain, and the record leaves the map even if it
                    // was not bound.
                    if (record2 != null && record2.clients.isEmpty()) {
                        if (record2.bound) {
                            ConnectionKey key3 = record2.key;
                            ConnectionSupervisor supervisor3 = record2.supervisor;
                            // Pending what-1 timeout messages for this key are removed before
                            // unbinding, so no timeout fires for a released connection. State 2
                            // then marks the record unbound.
                            supervisor3.handler.removeMessages(1, key3);
                            supervisor3.connectionTracker.unbindService(supervisor3.context, record2);
                            record2.bound = false;
                            record2.state = 2;
                        }
                        supervisor2.connections.remove(key2);
                    }
                }
                return true;
        }
    }
}
