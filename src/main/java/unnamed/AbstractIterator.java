/*
 * Boxes nextByte results to serve next(); remove always throws UnsupportedOperationException.
 */
package unnamed;

public abstract class AbstractIterator implements ByteIterator {
    @Override
    public final Object next() {
        return nextByte();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
