/*
 * Relays a background-state change to every registered ConnectionEntry whose notifyEnabled flag is
 * set. When the new state is false, each listener of such an entry calls onForeground on the
 * foreground handler of the entry that listener holds. The whole walk runs under
 * ConnectionEntry.lock.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class BackgroundStateNotifier implements ResultCallback16 {
    public static final AtomicReference instance = new AtomicReference<>();

    @Override
    public final void onBackgroundStateChanged(boolean z) {
        synchronized (ConnectionEntry.lock) {
            // Iterates a copy of the registry values, so entries added or removed during
            // notification cannot disturb the loop.
            for (ConnectionEntry connectionEntry : new ArrayList<>(ConnectionEntry.instances.values())) {
                if (connectionEntry.notifyEnabled.get()) {
                    Log.d("FirebaseApp", "Notifying background state change listeners.");
                    for (StateHolder4 stateHolder4 : (CopyOnWriteArrayList<StateHolder4>) connectionEntry.backgroundStateListeners) {
                        ConnectionEntry connectionEntry2 = stateHolder4.entry;
                        if (!z) {
                            ((ForegroundHandler) connectionEntry2.foregroundHandler.get()).onForeground();
                        }
                    }
                }
            }
        }
    }
}
