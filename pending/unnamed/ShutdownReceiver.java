/*
 * Closes every entry in ConnectionEntry.connections while holding ConnectionEntry.LOCK, whenever a
 * broadcast it is registered for arrives. It then unregisters itself from the context given at
 * construction, so later broadcasts no longer reach it.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.atomic.AtomicReference;

public final class ShutdownReceiver extends BroadcastReceiver {
    public static final AtomicReference sReceiverRef = new AtomicReference<>();
    public final Context context;

    public ShutdownReceiver(Context context2) {
        this.context = context2;
    }

    @Override
    public final void onReceive(Context context2, Intent intent) {
        synchronized (ConnectionEntry.LOCK) {
            for (ConnectionEntry entry : (Iterable<ConnectionEntry>) ConnectionEntry.connections.values()) {
                entry.close();
            }
        }
        this.context.unregisterReceiver(this);
    }
}
