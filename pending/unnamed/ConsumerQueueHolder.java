package unnamed;

import rx.internal.util.atomic.LinkedQueueNode;

public abstract class ConsumerQueueHolder extends AbstractHostBase {
    /** Field offset of consumerNode, used for volatile reads through Unsafe. */
    public static final long consumerNodeOffset = UnsafeAccess.fieldOffset(ConsumerQueueHolder.class, "consumerNode");
    public LinkedQueueNode consumerNode;

    /**
     * The volatile read sees the latest node published by another thread.
     */
    public final LinkedQueueNode getConsumerNode() {
        return (LinkedQueueNode) UnsafeAccess.unsafe.getObjectVolatile(this, consumerNodeOffset);
    }
}
