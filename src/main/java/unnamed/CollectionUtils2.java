/*
 * List helpers for removing, appending and trimming elements. filterInPlace removes elements whose
 * predicate returns true. It compacts random-access lists in place and keeps the order of
 * survivors; other lists go through iterator removal in removeAllMatching. removeAll adapts a
 * Kotlin function to the same path.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public abstract class CollectionUtils2 extends BaseCollectionUtils {
    public static void filterInPlace(List list, ItemFunction itemFunction) {
        // getClass() dereferences the list, so a null list throws NullPointerException before any
        // work.
        list.getClass();
        if (!(list instanceof RandomAccess)) {
            // Lists carrying EmptyMarker31 without SerializerMarker are rejected through
            // throwClassCast; if that helper returns, throw null raises NullPointerException.
            if ((list instanceof EmptyMarker31) && !(list instanceof SerializerMarker)) {
                MiscUtils2.throwClassCast(list, "kotlin.collections.MutableIterable");
                throw null;
            }
            removeAllMatching(list, itemFunction, true);
            return;
        }
        int size = list.size();
        int i = 0;
        // Two-pointer compaction: i2 scans and i marks the next slot for a kept element. Removing
        // evens from [1,2,3,4] keeps 1 at slot 0, moves 3 to slot 1 and ends with i = 2.
        for (int i2 = 0; i2 < size; i2++) {
            Object element = list.get(i2);
            if (!((Boolean) itemFunction.invoke(element)).booleanValue()) {
                if (i != i2) {
                    list.set(i, element);
                }
                i++;
            }
        }
        // The tail is removed from the last index backwards, so each remove takes the current end;
        // in the example indexes 3 then 2 go, leaving [1,3].
        if (i < list.size()) {
            int size2 = list.size() - 1;
            if (i <= size2) {
                while (true) {
                    list.remove(size2);
                    if (size2 == i) {
                        return;
                    } else {
                        size2--;
                    }
                }
            }
        }
    }

    public static Object removeLast(List list) {
        list.getClass();
        // An empty list goes to throwEmpty; the null return is reached only if that helper
        // returns.
        if (!list.isEmpty()) {
            return list.remove(list.size() - 1);
        }
        Exceptions.throwEmpty("List is empty.");
        return null;
    }

    public static void addAll(Collection collection, Iterable iterable) {
        collection.getClass();
        iterable.getClass();
        // A Collection is added with one addAll call; other iterables are walked element by
        // element.
        if (iterable instanceof Collection) {
            collection.addAll((Collection) iterable);
            return;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            collection.add(it.next());
        }
    }

    public static final boolean removeAllMatching(Iterable iterable, ItemFunction predicate, boolean matchValue) {
        boolean removed = false;
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // matchValue picks which result is removed: true removes matches and false removes
            // non-matches. The return says whether anything was removed.
            if (((Boolean) predicate.invoke(it.next())).booleanValue() == matchValue) {
                it.remove();
                removed = true;
            }
        }
        return removed;
    }

    public static void removeAll(List list, kotlin.jvm.functions.Function1 predicate) {
        // The method reference turns a Function1 into an ItemFunction; filterInPlace casts each
        // result to Boolean, so the predicate must return one.
        filterInPlace(list, predicate::invoke);
    }
}
