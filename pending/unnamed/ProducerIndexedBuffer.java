/*
 * Extends IndexedBufferBase with a producer index reached through Unsafe at a static field offset;
 * publishProducerIndex stores with putOrderedLong, so earlier writes are ordered before it without
 * a full fence.
 */
package unnamed;

public abstract class ProducerIndexedBuffer extends IndexedBufferBase {
    /**
     * 生产者索引指针的偏移量。使用反射获取内存地址
     */
    public static final long PRODUCER_INDEX_OFFSET = UnsafeAccess.fieldOffset(ProducerIndexedBuffer.class, "producerIndex");

    /**
     * 以有序写入的方式将生产者索引设为 1
     *
     * 底层使用unsafe类
     */
    public final void publishProducerIndex() {
        UnsafeAccess.unsafe.putOrderedLong(this, PRODUCER_INDEX_OFFSET, 1);
    }

    public ProducerIndexedBuffer(int prodIndexSize) {
        super(prodIndexSize);
    }
}
