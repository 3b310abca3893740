/*
 * Walks the owner's elements forward and skips null slots. state 1 means nextValue is ready, and
 * state 2 means the end was reached.
 */
package unnamed;

public final class SparseObjectArrayIterator extends AbstractWalkIterator {
    public final SparseObjectArray owner;
    public int index;

    public SparseObjectArrayIterator(SparseObjectArray owner) {
        this.owner = owner;
        // Starting at -1 lets the first increment land on slot 0.
        this.index = -1;
    }

    @Override
    public final void computeNext() {
        do {
            ++index;
        } while (index < owner.elements.length && owner.elements[index] == null);
        if (index >= owner.elements.length) {
            // no element left
            state = 2;
        } else {
            nextValue = owner.elements[index];
            // next element is ready
            state = 1;
        }
    }
}
