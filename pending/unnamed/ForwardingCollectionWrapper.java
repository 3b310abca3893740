/*
 * Forwards collection operations to the wrapped collection and returns it from both delegate
 * accessors. Iteration goes through an IteratorWrapper around the delegate's own iterator. Both
 * toArray forms use the base class's standard conversions.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public class ForwardingCollectionWrapper extends ForwardingCollectionBase {
    public final Collection collection;

    public ForwardingCollectionWrapper(Collection collection) {
        this.collection = collection;
    }

    @Override
    public final Object delegate_2() {
        return this.collection;
    }

    @Override
    public final Collection delegate() {
        return this.collection;
    }

    @Override
    public final Iterator iterator() {
        Iterator iterator = this.collection.iterator();
        return new IteratorWrapper(iterator, 1);
    }

    @Override
    public final Object[] toArray() {
        return standardToArray();
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        return standardToArray(objArr);
    }
}
