/*
 * Forwards start, stop and destroy events to each Target in a set backed by a WeakHashMap. The set
 * keeps no strong references, so a target can be garbage collected without being removed first.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

import com.bumptech.glide.manager.LifecycleListener;

public final class LifecycleObserverSet implements LifecycleListener {
    public final Set observers = Collections.newSetFromMap(new WeakHashMap<>());

    @Override
    public final void onDestroy() {
        // Each callback walks the collection that CharTables.snapshot returns for the observer
        // set; an element that is not a Target throws ClassCastException.
        Iterator it = CharTables.snapshot(this.observers).iterator();
        while (it.hasNext()) {
            Target target = (Target) it.next();
            target.onDestroy();
        }
    }

    @Override
    public final void onStart() {
        Iterator it = CharTables.snapshot(this.observers).iterator();
        while (it.hasNext()) {
            Target target = (Target) it.next();
            target.onStart();
        }
    }

    @Override
    public final void onStop() {
        Iterator it = CharTables.snapshot(this.observers).iterator();
        while (it.hasNext()) {
            Target target = (Target) it.next();
            target.onStop();
        }
    }

}
