/*
 * Static list helpers: index bounds, read-only list normalisation, overflow errors, and list
 * factories over varargs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;

public abstract class CollectionsKt {
    public static int getLastIndex(List receiver) {
        // An empty list yields -1.
        return receiver.size() - 1;
    }

    public static IntegerRange getIndices(Collection receiver) {
        // For an empty collection the range runs from 0 to -1, so its end is below its start.
        return new IntegerRange(0, receiver.size() - 1, 1);
    }

    /**
     * Normalises by size: 0 gives the shared EmptyList, and 1 gives a new singleton list holding
     * the same element. A size of 2 or more returns the argument itself.
     */
    public static final List optimizeReadOnlyList(List receiver) {
        int receiver2 = receiver.size();
        if (receiver2 == 0) {
            return EmptyList.INSTANCE;
        }
        if (receiver2 != 1) {
            return receiver;
        }
        return java.util.Collections.singletonList(receiver.get(0));
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static ArrayList arrayListOfCopy(Object... elements) {
        // Copies the elements into a new, resizable ArrayList; arrayListOf below does the same.
        return elements.length == 0 ? new ArrayList<>() : new ArrayList(Arrays.asList(elements));
    }

    public static ArrayList arrayListOf(Object... elements) {
        return elements.length == 0 ? new ArrayList<>() : new ArrayList(Arrays.asList(elements));
    }

    public static List asReadOnlyList(Object... receiver) {
        // Arrays.asList wraps the array, so the list has a fixed size and writes to it go through
        // to the array.
        return receiver.length > 0 ? Arrays.asList(receiver) : EmptyList.INSTANCE;
    }

    public static List listOfNotNull(Object receiver) {
        // Null gives EmptyList; any other value gives a one-element list.
        return receiver != null ? java.util.Collections.singletonList(receiver) : EmptyList.INSTANCE;
    }
}
