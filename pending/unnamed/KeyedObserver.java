/*
 * Forwards a change to the wrapped observer only while the owner's changedMap holds false for this
 * key. It flips the entry to true first, so later changes are dropped while it stays true, and
 * null values set the flag without being forwarded.
 */
package unnamed;

import java.util.HashMap;

public final class KeyedObserver implements ChangeObserver {
    
    public final int key;
    public final OwnerHolder owner;
    public final ChangeObserver observer;

    public KeyedObserver(final OwnerHolder owner, final int key, final ChangeObserver observer) {
        this.owner = owner;
        this.key = key;
        this.observer = observer;
    }

    @Override
    public final void onChanged(final Object o) {
        final HashMap changedMap = this.owner.changedMap;
        final int key = this.key;
        final Object changed = changedMap.get(key);
        // Fails with a NullPointerException when the map has no entry for key, so the owner must
        // seed every key before changes arrive.
        changed.getClass();
        if (!(Boolean) changed) {
            changedMap.put(key, Boolean.TRUE);
            if (o != null) {
                this.observer.onChanged(o);
            }
        }
    }
}
