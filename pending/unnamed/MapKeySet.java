/*
 * Presents the keys of a Lock2 map as a java.util.Set view. Reads and removals go straight to the
 * map, so a change made through either one shows in the other, while add and addAll always throw
 * UnsupportedOperationException. Iteration, hashing and both toArray forms walk a
 * SparseArrayIterator over the same map.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySet implements Set {
    public final Lock2 map;

    public MapKeySet(Lock2 lock2) {
        this.map = lock2;
    }

    @Override
    public final boolean add(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object object) {
        return this.map.containsKey(object);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.map.containsAllKeys(collection);
    }

    @Override
    public final boolean equals(Object object) {
        Lock2 map = this.map;
        if (this != object) {
            if (object instanceof Set) {
                Set set = (Set) object;
                try {
                    // Equal sizes plus containment of every element of the other set means the
                    // sets match. A NullPointerException or ClassCastException from the
                    // containment check is caught, and the result is then false.
                    if (map.size() == set.size() && map.containsAllKeys(set)) {
                        return true;
                    }
                } catch (NullPointerException | ClassCastException e) {
                    // incomparable elements: not equal
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int n = 0;
        for (Iterator it = iterator(); it.hasNext(); ) {
            Object e = it.next();
            // Summing element hashes, with null counting as 0, gives equal sets the same value
            // whatever their iteration order, as the Set contract requires.
            n += (e == null ? 0 : e.hashCode());
        }
        return n;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new SparseArrayIterator(this.map, 0);
    }

    @Override
    public final boolean remove(Object object) {
        // indexOf returns a negative value when the key is absent; in that case nothing is removed
        // and the method returns false.
        int n = this.map.indexOf(object);
        if (n >= 0) {
            this.map.removeAt(n);
            return true;
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        return this.map.removeAllKeys(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        return this.map.retainAllKeys(collection);
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public final Object[] toArray(Object[] array) {
        int size = this.map.size();
        if (array.length < size) {
            // An array that is too short is replaced by a new one of the same component type and
            // exact size, so a String[0] with 4 keys becomes a String[4].
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
        }
        Iterator it = iterator();
        for (int i = 0; i < size; i++) {
            array[i] = it.next();
        }
        if (array.length > size) {
            // When the given array is longer, the slot just after the last key is set to null to
            // mark the end.
            array[size] = null;
        }
        return array;
    }

    @Override
    public final Object[] toArray() {
        int size = this.map.size();
        Object[] array = new Object[size];
        Iterator it = iterator();
        for (int i = 0; i < size; i++) {
            array[i] = it.next();
        }
        return array;
    }
}
