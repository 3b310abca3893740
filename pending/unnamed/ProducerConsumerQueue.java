package unnamed;

/**
 * Queue base that holds the memory offset of its {@code producerIndex} field.
 */
public abstract class ProducerConsumerQueue extends SpscLookaheadQueue {

    /**
     * Computed once at class load. The string must match the producerIndex field's name, so
     * renaming that field means changing it here too.
     */
    public static final long producerIndexOffset = UnsafeAccess.fieldOffset(ProducerConsumerQueue.class, "producerIndex");

    public ProducerConsumerQueue(int bufferSize) {
        super(bufferSize);
    }

}
