/*
 * Presents an ItemCollection restricted to entries whose FieldPath passes a predicate. The lookups
 * find and matches test the given path first and delegate to the wrapped collection only when it
 * passes, returning null or false otherwise. Iteration walks the wrapped collection and keeps only
 * items whose descriptor is non-null and accepted. The predicate is evaluated again on every call,
 * so no results are cached between calls.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class FilteredIterable implements ItemCollection {
    public final PathPredicate predicate;
    public final ItemCollection wrappedNode;

    public FilteredIterable(ItemCollection itemCollection, PathPredicate pathPredicate) {
        this.wrappedNode = itemCollection;
        this.predicate = pathPredicate;
    }

    @Override
    public final TypedDescriptor find(FieldPath fieldPath) {
        // getClass() forces a NullPointerException for a null path before the predicate ever runs.
        fieldPath.getClass();
        if (((Boolean) this.predicate.invoke(fieldPath)).booleanValue()) {
            return this.wrappedNode.find(fieldPath);
        }
        return null;
    }

    @Override
    public final boolean isEmpty() {
        ItemCollection listSnapshot = this.wrappedNode;
        if ((listSnapshot instanceof Collection) && ((Collection) listSnapshot).isEmpty()) {
            return false;
        }
        Iterator it = listSnapshot.iterator();
        while (it.hasNext()) {
            FieldPath descriptor = ((TypedDescriptor) it.next()).getDescriptor();
            if (descriptor != null && ((Boolean) this.predicate.invoke(descriptor)).booleanValue()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        // A new list is built on each call, so the returned iterator is a snapshot that later
        // changes to the wrapped collection do not affect.
        ArrayList arrayList = new ArrayList();
        Iterator it = this.wrappedNode.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            FieldPath descriptor = ((TypedDescriptor) next).getDescriptor();
            // Items with a null descriptor are dropped without consulting the predicate.
            if (descriptor != null && ((Boolean) this.predicate.invoke(descriptor)).booleanValue()) {
                arrayList.add(next);
            }
        }
        return arrayList.iterator();
    }

    @Override
    public final boolean matches(FieldPath fieldPath) {
        // Same null check as in find, again ahead of the predicate.
        fieldPath.getClass();
        if (((Boolean) this.predicate.invoke(fieldPath)).booleanValue()) {
            return this.wrappedNode.matches(fieldPath);
        }
        return false;
    }
}
