/*
 * A queue that always reports itself empty: size, peek and poll answer 0 or null whatever offer
 * has stored. offer writes a non-null element into the buffer's first slot only while that slot is
 * null, and calls onElementAdded on success. A null element is reported through ErrorReporter and
 * rejected.
 */
package unnamed;

public final class EmptyQueue extends ArrayQueueBase {

    public EmptyQueue(int i) {
        super(i);
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final boolean offer(Object obj) {
        if (obj != null) {
            Object[] objArr = this.buffer;
            long index = RingBufferBase.arrayBase;
            // The slot at arrayBase is the only slot written, so a second offer returns false
            // while it is occupied.
            if (RingBufferBase.readElement(objArr, index) == null) {
                RingBufferBase.writeElement(objArr, index, obj);
                onElementAdded();
                return true;
            }
            if (0 <= this.capacity) {
                if (RingBufferBase.readElement(objArr, index) != null) {
                    return false;
                }
                RingBufferBase.writeElement(objArr, index, obj);
                onElementAdded();
                return true;
            }
            return false;
        }
        ErrorReporter.reportNull("Null is not a valid element");
        return false;
    }

    @Override
    public final Object peek() {
        return null;
    }

    @Override
    public final Object poll() {
        return null;
    }

    @Override
    public final int size() {
        return 0;
    }
}
