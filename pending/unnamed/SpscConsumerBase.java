/*
 * Queue base that finds the consumerIndex field's offset once, for Unsafe access.
 */
package unnamed;

public abstract class SpscConsumerBase extends PaddedQueueBase {
    public static final long consumerIndexOffset = UnsafeAccess.fieldOffset(SpscConsumerBase.class, "consumerIndex");

    public SpscConsumerBase(int capacity) {
        super(capacity);
    }

    /**
     * Succeeds only when consumerIndex is exactly 0, setting it to 1; any other value returns
     * false.
     */
    public final boolean casConsumerIndex() {
        return UnsafeAccess.unsafe.compareAndSwapLong(this, consumerIndexOffset, 0L, 1L);
    }
}
