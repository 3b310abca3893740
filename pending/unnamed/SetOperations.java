/*
 * Static helpers that build sets from a set argument without writing to it: difference, adding one
 * element, removing one element, union with any Iterable, and a HashSet from varargs. The
 * LinkedHashSet results keep the source set's iteration order, with added elements placed after
 * it. Capacities are sized from the expected final size before any copying.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class SetOperations extends AdapterConfig {
    public static Set minus(Set set, Set elements) {
        if (elements.isEmpty()) {
            // With nothing to remove, the result is just a copy of set made by Kotlin's toSet.
            return kotlin.collections.CollectionsKt.toSet(set);
        }
        if (elements instanceof Set) {
            Set set2 = (Set) elements;
            Iterable source = set;
            Collection destination = new LinkedHashSet();
            Iterator iterator = source.iterator();
            while (iterator.hasNext()) {
                Object it = iterator.next();
                // Keeps each element of set not found in elements, in set's order, e.g. {1,2,3}
                // minus {2,5} gives {1,3}.
                boolean keep = !set2.contains(it);
                if (keep) {
                    destination.add(it);
                }
            }
            return (Set) destination;
        }
        LinkedHashSet result = new LinkedHashSet(set);
        result.removeAll(elements);
        return result;
    }

    public static LinkedHashSet plus(Set set, Object element) {
        // Sized for one extra element; if element is already present, the result has the same size
        // as set.
        LinkedHashSet result = new LinkedHashSet(kotlin.collections.QmvHKK.GGmNg(set.size() + 1));
        result.addAll(set);
        result.add(element);
        return result;
    }

    public static LinkedHashSet minusElement(Set set, Object element) {
        LinkedHashSet result = new LinkedHashSet(kotlin.collections.QmvHKK.GGmNg(set.size()));
        Iterable source = set;
        Iterator iterator = source.iterator();
        // only the first element equal to the given one is left out
        boolean removed = false;
        while (iterator.hasNext()) {
            Object it = iterator.next();
            // Once a match has been skipped, removed stays true and every later element is kept,
            // e.g. {a,b,c} minus b gives {a,c}.
            boolean keep = removed || !ObjectsUtil.areEqual(it, (Object) element);
            if (keep) {
                result.add(it);
            } else {
                removed = true;
            }
        }
        return result;
    }

    public static LinkedHashSet plusAll(Set set, Iterable elements) {
        Collection collection = elements instanceof Collection ? (Collection) elements : null;
        Integer valueOf = collection != null ? Integer.valueOf(collection.size()) : null;
        Integer size = valueOf;
        // Size hint: a Collection adds its own size, e.g. 3 + 5 = 8; any other Iterable is guessed
        // as double the set, e.g. 6 for 3 elements.
        int newSize = size != null ? set.size() + size.intValue() : set.size() * 2;
        int i2 = newSize;
        LinkedHashSet result = new LinkedHashSet(kotlin.collections.QmvHKK.GGmNg(i2));
        // Set is copied first so its elements stay ahead of the new ones; elements already present
        // are not added twice.
        result.addAll(set);
        Collection destination = result;
        CollectionUtils2.addAll(destination, elements);
        return result;
    }

    public static HashSet hashSetOf(Object... elements) {
        // Duplicate arguments collapse into one entry, and no insertion order is kept.
        HashSet result = new HashSet(kotlin.collections.QmvHKK.GGmNg(elements.length));
        kotlin.collections.ArraysKt.toCollection(elements, result);
        return result;
    }
}
