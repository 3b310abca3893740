/*
 * Adapts a set-like delegate to ForwardingSetBase and picks the behaviour of each method by
 * switching on kind. Kind 0 guards lookups and removals against null and rejected types, and it
 * routes bulk checks and removals through the standard helpers. Kind 1 wraps iteration in a
 * MappingIterator and builds arrays through the standard helpers. Kind and delegate are fixed at
 * construction, and the delegate's type must match kind, since delegateSet casts it on every use.
 */
package unnamed;

import com.google.common.collect.MutableClassToInstanceMap;

import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

// kind 0 forwards to a plain set, kind 1 to the entry set of a class-to-instance map
public final class ForwardingSetAdapter extends ForwardingSetBase {
    /**
     * Selects the branch in every overridden method; only 0 and 1 have their own branches, and any
     * other value takes each method's default path.
     */
    public final int kind;
    /**
     * Holds a Set for kind 0 or a MutableClassToInstanceMap for kind 1, cast on demand.
     */
    public final Object delegate;

    public ForwardingSetAdapter(Object obj, int i) {
        super(0);
        this.kind = i;
        this.delegate = obj;
    }

    @Override
    public boolean contains(Object obj) {
        int i = this.kind;
        Object obj2 = this.delegate;
        switch (i) {
            case 0: {
                // Null is reported absent without asking the set. A ClassCastException or
                // NullPointerException from the set also yields false, so looking up an
                // unsupported element answers false instead of throwing.
                if (obj == null) {
                    return false;
                }
                Collection collection = (Set) obj2;
                Objects.requireNonNull(collection);
                try {
                    return collection.contains(obj);
                } catch (ClassCastException | NullPointerException e) {
                    return false;
                }
            }
            default:
                return super.contains(obj);
        }
    }

    @Override
    public boolean containsAll(Collection collection) {
        switch (this.kind) {
            case 0:
                // Kind 0 answers bulk membership through the standard helper rather than the base
                // forwarding.
                return standardContainsAll(collection);
            default:
                return super.containsAll(collection);
        }
    }

    @Override
    public final Set delegateSet() {
        switch (this.kind) {
            case 0:
                return (Set) this.delegate;
            default:
                // For kind 1 the set is the entry set of the map's backing map, which is a view,
                // so removals through it reach the map.
                return ((MutableClassToInstanceMap) this.delegate).delegate().entrySet();
        }
    }

    @Override
    public Iterator iterator() {
        switch (this.kind) {
            case 1:
                // Entries are not returned as they are: each passes through a MappingIterator
                // built with selector 4.
                return new MappingIterator(delegateSet().iterator(), 4);
            default:
                return super.iterator();
        }
    }

    @Override
    public boolean remove(Object obj) {
        int i = this.kind;
        Object obj2 = this.delegate;
        switch (i) {
            case 0: {
                // Removal follows the same rule as contains: null, or an element type the set
                // rejects, returns false and leaves the set unchanged.
                if (obj == null) {
                    return false;
                }
                Collection collection = (Set) obj2;
                Objects.requireNonNull(collection);
                try {
                    return collection.remove(obj);
                } catch (ClassCastException | NullPointerException e) {
                    return false;
                }
            }
            default:
                return super.remove(obj);
        }
    }

    @Override
    public boolean removeAll(Collection collection) {
        switch (this.kind) {
            case 0:
                return standardRemoveAll(collection);
            default:
                return super.removeAll(collection);
        }
    }

    @Override
    public Object[] toArray() {
        switch (this.kind) {
            case 1:
                // Kind 1 builds its arrays through the standard helpers instead of the base
                // forwarding, for both array variants.
                return standardToArray();
            default:
                return super.toArray();
        }
    }

    @Override
    public Object[] toArray(Object[] objArr) {
        switch (this.kind) {
            case 1:
                return standardToArray(objArr);
            default:
                return super.toArray(objArr);
        }
    }

    @Override
    public Object delegateObject() {
        switch (this.kind) {
            case 0:
                // Kind 0 exposes the raw set as its delegate here and in delegate(); kind 1 keeps
                // the base behaviour.
                return (Set) this.delegate;
            default:
                return super.delegateObject();
        }
    }

    @Override
    public Collection delegate() {
        switch (this.kind) {
            case 0:
                return (Set) this.delegate;
            default:
                return super.delegate();
        }
    }
}
