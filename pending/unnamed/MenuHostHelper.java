/*
 * Tracks menu providers for a host and ties each one to a lifecycle. Providers sit in a
 * copy-on-write list that dispatch walks in order. lifecycleCallbacks maps each provider to the
 * lifecycle and observer registered for it, and every registering path first detaches that
 * provider's previous observer. The invalidate callback given at construction runs when a provider
 * is added or removed.
 */
package unnamed;

import android.view.MenuItem;

import androidx.lifecycle.Lifecycle;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MenuHostHelper {
    public final Runnable invalidateCallback;
    public final HashMap lifecycleCallbacks = new HashMap();
    /**
     * Copy-on-write, so dispatch can iterate a snapshot while providers are added or removed
     * without ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList menuProviders = new CopyOnWriteArrayList();

    public MenuHostHelper(Runnable runnable) {
        this.invalidateCallback = runnable;
    }

    /**
     * Offers the item to providers in registration order and stops at the first whose host reports
     * it handled. Returns false if none did or if the list is empty.
     */
    public final boolean dispatchMenuItemSelected(MenuItem menuItem) {
        Iterator it = this.menuProviders.iterator();
        while (it.hasNext()) {
            if (((MenuProviderWrapper) ((MenuProvider) it.next())).host.dispatchOptionsItemSelected(menuItem)) {
                return true;
            }
        }
        return false;
    }

    public final void addMenuProvider(MenuProvider menuProvider, LifecycleOwner lifecycleOwner) {
        // Duplicates are not checked: adding the same provider twice puts it in the list twice,
        // while the map keeps only one entry for it.
        this.menuProviders.add(menuProvider);
        this.invalidateCallback.run();
        RequestManager lifecycle = lifecycleOwner.getLifecycle();
        HashMap hashMap = this.lifecycleCallbacks;
        // Detaches any observer left from an earlier registration of this provider before the new
        // entry is stored, so only the latest one stays on a lifecycle.
        LifecycleEntry lifecycleEntry = (LifecycleEntry) hashMap.remove(menuProvider);
        if (lifecycleEntry != null) {
            lifecycleEntry.lifecycle.removeObserver(lifecycleEntry.observer);
            lifecycleEntry.observer = null;
        }
        hashMap.put(menuProvider, new LifecycleEntry(lifecycle, new ProviderLifecycleObserver(1, this, menuProvider)));
    }

    public final void removeMenuProvider(MenuProvider menuProvider) {
        // Removing a provider that was never added leaves both collections unchanged but still
        // runs the invalidate callback.
        this.menuProviders.remove(menuProvider);
        LifecycleEntry lifecycleEntry = (LifecycleEntry) this.lifecycleCallbacks.remove(menuProvider);
        if (lifecycleEntry != null) {
            lifecycleEntry.lifecycle.removeObserver(lifecycleEntry.observer);
            lifecycleEntry.observer = null;
        }
        this.invalidateCallback.run();
    }

    /**
     * Unlike addMenuProvider, this neither adds the provider to the list nor runs the invalidate
     * callback. It only replaces the lifecycle entry with one whose observer carries the given
     * state.
     */
    public final void addMenuProviderWithState(MenuProvider menuProvider, LifecycleOwner lifecycleOwner, Lifecycle.State state) {
        RequestManager lifecycle = lifecycleOwner.getLifecycle();
        HashMap hashMap = this.lifecycleCallbacks;
        LifecycleEntry lifecycleEntry = (LifecycleEntry) hashMap.remove(menuProvider);
        if (lifecycleEntry != null) {
            lifecycleEntry.lifecycle.removeObserver(lifecycleEntry.observer);
            lifecycleEntry.observer = null;
        }
        hashMap.put(menuProvider, new LifecycleEntry(lifecycle, new StateLifecycleObserver(this, state, menuProvider)));
    }
}
