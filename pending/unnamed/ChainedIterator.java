/*
 * Walks a chain of values where each one is computed from the one before by computeNext. A null
 * value ends the iteration.
 */
package unnamed;

public abstract class ChainedIterator extends AbstractIterator2 {
    public Object nextValue;

    public ChainedIterator(Object firstValue) {
        this.nextValue = firstValue;
    }

    @Override
    public final boolean hasNext() {
        return this.nextValue != null;
    }

    @Override
    public final Object next() {
        Object obj = this.nextValue;
        if (obj != null) {
            // The next value is computed before the current one is returned, so hasNext only
            // checks the stored field.
            this.nextValue = computeNext(obj);
            return obj;
        }
        Exceptions.throwNoSuchElement();
        return null;
    }

    public abstract Object computeNext(Object current);
}
