/*
 * Keeps a LinkedQueueNode in a field whose memory offset UnsafeHolder resolves once, so
 * getProducerNode reads it with volatile semantics although the field is not declared volatile.
 */
package unnamed;

import rx.internal.util.atomic.LinkedQueueNode;

public abstract class ProducerNodeHolder extends LinkedQueuePadding {
    public static final long producerNodeOffset = UnsafeHolder.fieldOffset(ProducerNodeHolder.class, "producerNode");
    public LinkedQueueNode producerNode;

    public final LinkedQueueNode getProducerNode() {
        return (LinkedQueueNode) UnsafeHolder.unsafe.getObjectVolatile(this, producerNodeOffset);
    }
}
