/*
 * Implements a set view over either a backing map or a backing multiset, and kind chooses the
 * behavior. Kind 0 acts as the map's entry set. Kind 1 acts as the multiset's set of elements. Any
 * other kind acts as a set of element-and-count entries. Subclasses supply both backing
 * collections through the abstract methods, and removals and clear act directly on those
 * collections, so the view keeps no state of its own besides kind.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;

public abstract class CountedEntryView extends ImprovedAbstractSet
{
    public final int kind;

    public CountedEntryView(int kind)
    {
        this.kind = kind;
    }

    public boolean contains(final Object o)
    {
        switch (kind)
        {
            case 0: {
                if (o instanceof Map.Entry)
                {
                    final Map.Entry entry = (Map.Entry)o;
                    final Object key = entry.getKey();
                    final Object value = ObjectsUtil.safeGet(backingMap(), key);
                    // An equal value is not enough when that value is null: the key must also be
                    // present, so an entry (k, null) matches only a map that holds k mapped to
                    // null.
                    return CoroutineLauncher.equal(value, entry.getValue()) && (value != null || backingMap().containsKey(key));
                }
                return false;
            }
            case 1:
                return backingMultiset().contains(o);
            default:
            {
                if (o instanceof Multiset)
                {
                    final Multiset multiset = (Multiset)o;
                    // An entry with a count of zero or less is never a member. A positive count
                    // matches only when the backing multiset holds exactly that many, so (x, 2) is
                    // not contained when x is counted 3 times.
                    if (multiset.getCount() > 0)
                    {
                        final ConcurrentMultiset backingMultiset = this.backingMultiset();
                        final Object element = multiset.getElement();
                        return backingMultiset.count(element) == multiset.getCount();
                    }
                }
                return false;
            }
        }
    }

    /**
     * Consulted by every kind except 0, while backingMap is consulted only by kind 0.
     */
    public abstract ConcurrentMultiset backingMultiset();

    public abstract Map backingMap();

    public void clear()
    {
        switch (kind)
        {
            case 0: {
                backingMap().clear();
                return;
            }
            case 1: {
                backingMultiset().clear();
                return;
            }
            default: {
                backingMultiset().clear();
            }
        }
    }

    public boolean containsAll(final Collection collection)
    {
        switch (kind)
        {
            default: {
                return super.containsAll(collection);
            }
            case 1: {
                return backingMultiset().containsAll(collection);
            }
        }
    }

    public boolean isEmpty()
    {
        // Kinds other than 0 and 1 fall back to the base class's emptiness check.
        if (this.kind != 0)
        {
            if (kind != 1)
            {
                return super.isEmpty();
            }
            return backingMultiset().isEmpty();
        }
        return backingMap().isEmpty();
    }

    public boolean remove(final Object o)
    {
        switch (kind)
        {
            case 0: {
                // The entry must match in both key and value before its key is removed; a matching
                // key with a different value leaves the map unchanged.
                if (!contains(o) || !(o instanceof Map.Entry))
                {
                    return false;
                }

                {
                    final Map.Entry entry = (Map.Entry)o;
                    return backingMap().keySet().remove(entry.getKey());
                }
            }
            case 1: {
                // Asks for Integer.MAX_VALUE removals so that every occurrence goes at once, and
                // reports success when the call returns a positive number.
                return backingMultiset().remove(o, Integer.MAX_VALUE) > 0;
            }
            default: {
                if (o instanceof Multiset)
                {
                    final Multiset multiset = (Multiset)o;
                    final Object element = multiset.getElement();
                    final int count = multiset.getCount();
                    // A count of 0 is skipped; otherwise the element's count is set from the
                    // entry's count to 0.
                    if (count != 0)
                    {
                        return this.backingMultiset().setCount(element, count, 0);
                    }
                }
                return false;
            }
        }
    }

    public boolean removeAll(final Collection collection)
    {
        switch (kind)
        {
            default: {
                return super.removeAll(collection);
            }
            case 0: {
                try {
                    // A null collection throws NullPointerException here, before any removal. If
                    // the first bulk removal throws UnsupportedOperationException, it is retried
                    // by a helper that walks the collection's iterator.
                    collection.getClass();
                    return com.google.common.collect.QmQmxG.HKQ(this, collection);
                }
                catch (java.lang.UnsupportedOperationException ex) {
                    return com.google.common.collect.QmQmxG.xNHggmKGT(this, collection.iterator());
                }
            }
        }
    }

    public boolean retainAll(final Collection collection)
    {
        switch (kind)
        {
            default: {
                return super.retainAll(collection);
            }
            case 0: {
                try {
                    collection.getClass();
                    return super.retainAll(collection);
                }
                catch (final UnsupportedOperationException ex) {
                    // When the base retainAll is unsupported, the code gathers the keys of the
                    // given entries that this view contains, and the map keeps only those keys. An
                    // entry whose value differs from the map's is not contained, so its key is
                    // dropped.
                    final HashSet set = new HashSet(ObjectsUtil.capacity(collection.size()));
                    for (Object element : collection) {
                        if (this.contains(element) && element instanceof Map.Entry) {
                            set.add(((Map.Entry)element).getKey());
                        }
                    }
                    return backingMap().keySet().retainAll(set);
                }
            }
        }
    }

    public int size()
    {
        switch (kind)
        {
            default: {
                // For the multiset kinds, the size comes from the multiset's entry set rather than
                // from a sum of counts.
                return backingMultiset().entrySet().size();
            }
            case 0: {
                return backingMap().size();
            }
        }
    }
}
