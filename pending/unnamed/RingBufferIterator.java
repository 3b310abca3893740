/*
 * Iterates a RingBuffer's elements in order from its start index, wrapping at capacity. The count
 * is fixed by size() at construction.
 */
package unnamed;

public final class RingBufferIterator extends AbstractWalkIterator {
    public int head;
    public final RingBuffer source;
    public int remaining;


    public RingBufferIterator(RingBuffer ringBuffer) {
        this.source = ringBuffer;
        this.remaining = ringBuffer.size();
        this.head = ringBuffer.startIndex;
    }

    @Override
    public final void computeNext() {
        if (this.remaining == 0) {
            // no more elements
            this.state = 2;
            return;
        }
        Object[] objArr = this.source.buffer;
        int i = this.head;
        Object item = objArr[i];
        this.nextValue = item;
        // next element ready
        this.state = 1;
        // For example, with capacity 4, a head of 3 becomes (3 + 1) % 4 = 0 and wraps to the start
        // of the array.
        this.head = (int) ((i + 1) % this.source.capacity);
        this.remaining--;
    }
}
