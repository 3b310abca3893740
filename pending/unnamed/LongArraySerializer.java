/*
 * Serializer for a holder of a long array, built on AbstractStateSerializer with ULongSerializer
 * as the element serializer. Decoding starts a LongArrayBuilder from the holder's current array
 * and appends each decoded long at the builder's size. Encoding writes the first i values as
 * elements in index order.
 */
package unnamed;

public final class LongArraySerializer extends AbstractStateSerializer {
    public static final LongArraySerializer INSTANCE = new LongArraySerializer(ULongSerializer.INSTANCE);

    @Override
    public final Object createBuilder(Object obj) {
        long[] jArr = ((LongArrayHolder) obj).values;
        LongArrayBuilder longArrayBuilder = new LongArrayBuilder();
        // The builder takes the holder's array itself and starts its size at that array's length,
        // so decoded values follow the existing ones.
        longArrayBuilder.array = jArr;
        longArrayBuilder.size = jArr.length;
        longArrayBuilder.ensureCapacity(10);
        return longArrayBuilder;
    }

    @Override
    public final void readElement(CompositeDecoder compositeDecoder, int i, Object obj) {
        LongArrayBuilder longArrayBuilder = (LongArrayBuilder) obj;
        longArrayBuilder.getClass();
        long decodeLong = compositeDecoder.decodeElement(this.stateType, i).decodeLong();
        // ensureCapacity runs before each store, and the store writes at index size before
        // incrementing it; for example, size 3 puts the value at index 3 and leaves size at 4.
        ArrayBuilders.ensureCapacity(longArrayBuilder);
        longArrayBuilder.array[longArrayBuilder.size++] = decodeLong;
    }

    @Override
    public final void writeContents(Encoder encoder, Object obj, int i) {
        long[] jArr = ((LongArrayHolder) obj).values;
        encoder.getClass();
        // Only the first i values are written; the count comes from the caller.
        for (int i2 = 0; i2 < i; i2++) {
            encoder.encodeElement(this.stateType, i2).encodeLong(jArr[i2]);
        }
    }

    @Override
    public final int sizeOf(Object obj) {
        return ((LongArrayHolder) obj).values.length;
    }

    @Override
    public final Object newBuilder() {
        // A fresh holder starts with a zero-length array.
        return new LongArrayHolder(new long[0]);
    }

    public LongArraySerializer(ResultStore g) {
        super(g);
    }
}
