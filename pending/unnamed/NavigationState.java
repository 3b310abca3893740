/*
 * Keeps a navigation back stack and a set of active entries in two state flows, each also exposed
 * through a ChannelFlowWrapper. The fair lock serializes the read-copy-write updates done by pop
 * and replace; remove does not take it. Subclasses supply push, popWithTransition and the
 * onEntryRemoved hook that remove calls last.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

public abstract class NavigationState {

    public boolean dirty;

    /**
     * The true argument makes the lock fair, so waiting threads get it in arrival order.
     */
    public final ReentrantLock lock = new ReentrantLock(true);

    public final kotlinx.coroutines.flow.MutableStateFlow backStack = LayoutUtils.toStateFlow(EmptyList.INSTANCE);

    public final kotlinx.coroutines.flow.MutableStateFlow activeEntries = LayoutUtils.toStateFlow(EmptySet.INSTANCE);

    public final ChannelFlowWrapper backStackFlow = new ChannelFlowWrapper(backStack);

    public final ChannelFlowWrapper activeEntriesFlow = new ChannelFlowWrapper(activeEntries);

    public abstract void push(androidx.navigation.NavBackStackEntry entry);

    public abstract void onEntryRemoved(androidx.navigation.NavBackStackEntry entry);

    public abstract void popWithTransition(androidx.navigation.NavBackStackEntry popUpTo, boolean saveState);

    /**
     * Only the list changes here; entry callbacks are not invoked. If popUpTo is not on the stack,
     * the loop copies every entry and the stack is reset to an equal new list.
     */
    public void pop(androidx.navigation.NavBackStackEntry popUpTo, boolean saveState) {
        popUpTo.getClass();
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            kotlinx.coroutines.flow.MutableStateFlow backStack = this.backStack;
            Iterable entries = (Iterable) backStack.getValue();
            // Keeps only the entries below popUpTo
            ArrayList newBackStack = new ArrayList<>();
            // Given [A, B, C] and popUpTo B, the loop keeps A, stops at B and the new stack is
            // [A].
            for (Object entry : entries) {
                if (ObjectsUtil.areEqual((androidx.navigation.NavBackStackEntry) entry, popUpTo)) {
                    break;
                }
                newBackStack.add(entry);
            }
            backStack.getClass();
            backStack.setValue(newBackStack);
        } finally {
            lock.unlock();
        }

    }


    /**
     * The entry's id must already be on the stack; with no match, index stays -1 and ArrayList.set
     * rejects it before the flow is written.
     */
    public final void replace(androidx.navigation.NavBackStackEntry entry) {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            ArrayList newBackStack = kotlin.collections.CollectionsKt.toMutableList((Collection) this.backStackFlow.delegate.getValue());
            // The search runs from the top, so the highest entry with an equal id is the one
            // replaced.
            ListIterator iterator = newBackStack.listIterator(newBackStack.size());
            int index;

            while (true) {
                if (!iterator.hasPrevious()) {
                    index = -1;
                    break;
                }
                if (ObjectsUtil.areEqual(((androidx.navigation.NavBackStackEntry) iterator.previous()).getId(), entry.getId())) {
                    // After previous(), nextIndex() is the position of the element just returned.
                    // For [A(id1), B(id2), C(id1)] and an entry with id1, C at index 2 is the one
                    // replaced.
                    index = iterator.nextIndex();
                    break;
                }
            }

            newBackStack.set(index, entry);
            kotlinx.coroutines.flow.MutableStateFlow backStack = this.backStack;
            backStack.getClass();
            backStack.setValue(newBackStack);
        } finally {
            lock.unlock();
        }

    }

    /**
     * Matching here uses reference identity, unlike the equality test in pop and the id test in
     * replace.
     */
    public final void remove(androidx.navigation.NavBackStackEntry entry) {
        kotlinx.coroutines.flow.MutableStateFlow activeEntries = this.activeEntries;
        Iterable active = (Iterable) activeEntries.getValue();
        boolean isCollection = active instanceof Collection;
        ChannelFlowWrapper backStackFlow = this.backStackFlow;
        check: {
            if (!isCollection || !((Collection) active).isEmpty()) {
                Iterator iterator = active.iterator();
                do {
                    if (!iterator.hasNext()) {
                        break check;
                    }
                } while ((androidx.navigation.NavBackStackEntry) iterator.next() != entry);
                // The entry is active: nothing to do while it is still on the back stack
                Iterable current = (Iterable) backStackFlow.delegate.getValue();
                if (!(current instanceof Collection) || !((Collection) current).isEmpty()) {
                    for (androidx.navigation.NavBackStackEntry stacked : (Iterable<androidx.navigation.NavBackStackEntry>) current) {
                        if (stacked == entry) {
                            return;
                        }
                    }
                }
            }
        }
        // Reached when the entry is not active or is no longer on the stack. The current top of
        // the stack, if any, is added to the active set, then the entry itself, and each addition
        // is written to the flow separately before onEntryRemoved runs.
        androidx.navigation.NavBackStackEntry last = (androidx.navigation.NavBackStackEntry) kotlin.collections.CollectionsKt.lastOrNull((List) backStackFlow.delegate.getValue());
        if (last != null) {
            LinkedHashSet withLast = SetUtils.plus((Set) activeEntries.getValue(), last);
            activeEntries.getClass();
            activeEntries.setValue(withLast);
        }
        LinkedHashSet withEntry = SetUtils.plus((Set) activeEntries.getValue(), entry);
        activeEntries.getClass();
        activeEntries.setValue(withEntry);
        this.onEntryRemoved(entry);
    }

}
