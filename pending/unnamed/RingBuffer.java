/*
 * Declares public index, sequence, capacity, size and slot-array fields for subclasses; it defines
 * no behavior.
 */
package unnamed;

public abstract class RingBuffer extends BufferBase {

    public long producerIndex;

    public long consumerIndex;

    public long sequence;

    public long capacity;

    public Object[] slots;

    public int size;

    public Object[] overflowSlots;
}
