/*
 * Combines a list of TypeFilter objects into one filter. A path matches only when every filter in
 * the list accepts it through ReaderUtils.matchesFilter. Supertypes are the union of what each
 * filter reports, and subtypes are gathered by visiting each filter in list order into a list the
 * caller supplies. toString returns the description given at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class CompositeTypeFilter implements TypeFilter {
    public final List filters;
    public final String description;

    public CompositeTypeFilter(List list, String description) {
        // A null list fails here with a NullPointerException, before any field is set.
        list.getClass();
        this.filters = list;
        this.description = description;
        list.size();
        kotlin.collections.CollectionsKt.toSet(list).size();
    }

    @Override
    public final boolean matches(FieldPath path) {
        path.getClass();
        List list = this.filters;
        // With no filters there is nothing that can reject the path, so every path matches.
        if (list != null && list.isEmpty()) {
            return true;
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            if (!ReaderUtils.matchesFilter((TypeFilter) iterator.next(), path)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Collection collectSupertypes(FieldPath path, Function1 callback) {
        path.getClass();
        // The HashSet drops a supertype reported by more than one filter, so the result holds no
        // duplicates and has no defined order.
        AbstractCollection collection = new HashSet();
        for (TypeFilter filter : (List<TypeFilter>) this.filters) {
            collection.addAll(filter.collectSupertypes(path, callback));
        }
        return collection;
    }

    @Override
    public final void collectSubtypes(FieldPath path, ArrayList list) {
        path.getClass();
        for (TypeFilter filter : (List<TypeFilter>) this.filters) {
            ReaderUtils.visitSubtypes(filter, path, list);
        }
    }

    @Override
    public final String toString() {
        return this.description;
    }
}
