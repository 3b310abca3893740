/*
 * Answers path queries against a fixed list of fragments: accept is true when no fragment's fqName
 * equals the path, collect appends each matching fragment to the caller's list, and expand builds
 * a sequence over the same list and copies it out.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class FilteredCollection implements FieldVisitor {
    public final ArrayList items;

    public FilteredCollection(ArrayList items) {
        this.items = items;
    }

    @Override
    public final boolean accept(FieldPath fieldPath) {
        ArrayList list = this.items;
        if (!list.isEmpty()) {
            for (Object item : list) {
                // Every element must be a PackageFragmentBase, or the cast throws.
                if (Equality.areEqual(((PackageFragmentBase) item).fqName, fieldPath)) {
                    return false;
                }
            }
        }
        // An empty list, or one with no match, yields true.
        return true;
    }

    @Override
    public final Collection expand(FieldPath fieldPath, NameFilter nameFilter) {
        ItemIterable itemIterable = new ItemIterable(this.items, 2);
        LookupName lookupName = LookupName.INSTANCE;
        ItemSource itemSource = new ItemSource(itemIterable, lookupName);
        ParentMapper parentMapper = new ParentMapper(fieldPath, 1);
        // toList walks the whole sequence now, so the result is a snapshot of the items at call
        // time.
        return kotlin.sequences.SequencesKt.toList(new DecoratedIterable(itemSource, true, parentMapper));
    }

    @Override
    public final void collect(FieldPath fieldPath, ArrayList arrayList) {
        // Unlike accept, this loop goes past the first match, so every matching item is added.
        for (Object item : this.items) {
            if (Equality.areEqual(((PackageFragmentBase) item).fqName, fieldPath)) {
                arrayList.add(item);
            }
        }
    }
}
