/*
 * Runs one of two actions for a lifecycle owner against the shared maps in SvgaCardCache, chosen
 * by kind. Kind 0 attaches one CardSvgaLifecycleObserver to each owner that is not destroyed and
 * records it in weakCache. Any other kind detaches the owner: its pending loads are dropped and
 * their callbacks gathered, it is removed from every entity's owner set, and an entity left with
 * no owners is purged from callbacksByKey, listeners and cache and has its sound released. The
 * gathered callbacks run last, each receiving null.
 */
package unnamed;

import com.opensource.svgaplayer.SVGAVideoEntity;
import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.LifecycleOwner;

import com.dorranix.live.library.ui.cp.view.CardSvgaLifecycleObserver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleObserverTask implements ValueProvider3 {
    /**
     * Selects the branch in invoke(): 0 registers an observer, any other value runs the cleanup.
     */
    public final int kind;
    public final LifecycleOwner owner;

    public LifecycleObserverTask(LifecycleOwner lifecycleOwner, int i) {
        this.kind = i;
        this.owner = lifecycleOwner;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        LifecycleOwner lifecycleOwner = this.owner;
        switch (i) {
            case 0:
                Lifecycle.State state = lifecycleOwner.getLifecycle().getCurrentState();
                Lifecycle.State state2 = Lifecycle.State.DESTROYED;
                // A destroyed owner gets no observer and no weakCache entry.
                if (state != state2) {
                    WeakHashMap weakHashMap = SvgaCardCache.weakCache;
                    // The containsKey test keeps registration to one observer per owner even if
                    // this task runs again; weakCache holds the owner as a weak key, so the entry
                    // does not keep it reachable.
                    if (!weakHashMap.containsKey(lifecycleOwner)) {
                        CardSvgaLifecycleObserver callback5 = new CardSvgaLifecycleObserver();
                        weakHashMap.put(lifecycleOwner, callback5);
                        lifecycleOwner.getLifecycle().addObserver(callback5);
                    }
                }
                return unit;
            default:
                LinkedHashMap map = SvgaCardCache.callbacksByKey;
                ArrayList callbacks = new ArrayList();
                LinkedHashMap pendingLoads = SvgaCardCache.pendingLoads;
                Iterator it = pendingLoads.entrySet().iterator();
                while (it.hasNext()) {
                    List list = (List) ((Map.Entry) it.next()).getValue();
                    ArrayList arrayList = new ArrayList();
                    for (Object obj : list) {
                        // Owners are matched by identity, not by equals().
                        if (((PendingLoad) obj).lifecycleOwner == lifecycleOwner) {
                            arrayList.add(obj);
                        }
                    }
                    ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList, 10));
                    Iterator it2 = arrayList.iterator();
                    while (it2.hasNext()) {
                        arrayList2.add(((PendingLoad) it2.next()).callback);
                    }
                    // Callbacks are copied out before removeAll prunes the list with a handler
                    // built for this owner.
                    CollectionUtils2.addAll(callbacks, arrayList2);
                    CollectionUtils2.removeAll(list, new CallbackHandler(lifecycleOwner, 11));
                    if (list.isEmpty()) {
                        // Removing through the iterator drops keys with no loads left, without a
                        // ConcurrentModificationException.
                        it.remove();
                    }
                }
                Iterator it3 = map.entrySet().iterator();
                while (it3.hasNext()) {
                    Map.Entry entry3 = (Map.Entry) it3.next();
                    SVGAVideoEntity loadResult = (SVGAVideoEntity) entry3.getKey();
                    Set ownersSet = (Set) entry3.getValue();
                    // remove() returns true only if the owner was in the set, so an entity is
                    // purged only by the call that empties its set; a set that was already empty
                    // is left alone.
                    if (ownersSet.remove(lifecycleOwner) && ownersSet.isEmpty()) {
                        it3.remove();
                        Iterable iterable = SvgaCardCache.listeners.entrySet();
                        iterable.getClass();
                        Iterator it5 = iterable.iterator();
                        while (it5.hasNext()) {
                            Map.Entry entry5 = (Map.Entry) it5.next();
                            entry5.getClass();
                            // Values are compared by identity with the entity, so every key mapped
                            // to it here, and below in cache, is removed.
                            if (entry5.getValue() == loadResult) {
                                it5.remove();
                            }
                        }
                        Iterable iterable2 = SvgaCardCache.cache.entrySet();
                        iterable2.getClass();
                        Iterator it6 = iterable2.iterator();
                        while (it6.hasNext()) {
                            Map.Entry entry6 = (Map.Entry) it6.next();
                            entry6.getClass();
                            if (entry6.getValue() == loadResult) {
                                it6.remove();
                            }
                        }
                        // The sound is released only after the entity is out of all three maps.
                        loadResult.releaseSound();
                    }
                }
                // pendingTask is cleared only when no loads are pending and no entity is tracked.
                if (pendingLoads.isEmpty() && map.isEmpty()) {
                    SvgaCardCache.pendingTask = null;
                }
                // Callbacks run after every map is updated, each receiving null, so a callback
                // already sees the owner removed.
                Iterator it7 = callbacks.iterator();
                while (it7.hasNext()) {
                    ((Function1) it7.next()).invoke(null);
                }
                return unit;
        }
    }
}
