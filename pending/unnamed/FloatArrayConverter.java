/*
 * create wraps an existing array in a FloatArrayBuffer whose position is its length, readInto
 * decodes one float per index and appends it, and writeContents marks and writes each of the first
 * count elements; newBuilder starts from an empty array.
 */
package unnamed;

/**
 * Serializer for {@code float[]} values, decoded through a growable buffer.
 */
public final class FloatArrayConverter extends AbstractStateSerializer {
    public static final FloatArrayConverter INSTANCE =  new FloatArrayConverter(FloatElementSerializer.INSTANCE);

    @Override
    public final Object create(Object source) {
        float[] array = (float[])source;
        FloatArrayBuffer buffer = new FloatArrayBuffer();
        buffer.values = array;
        // Position equal to the length marks all existing values as filled, so readInto appends
        // after them.
        buffer.position = array.length;
        buffer.ensureCapacity(10);
        return buffer;
    }

    @Override
    public final void readInto(ElementDecoder decoder, int index, Object target) {
        FloatArrayBuffer buffer = (FloatArrayBuffer)target;
        float value = decoder.readFloatElement(this.stateType, index);
        // Must precede the store: when position equals values.length, values[slot] would be out of
        // bounds.
        BuilderGuard.growIfFull(buffer);
        float[] values = buffer.values;
        int slot = buffer.position++;
        values[slot] = value;
    }

    @Override
    public final void writeContents(ElementEncoder encoder, Object source, int count) {
        float[] array = (float[])source;

        for(int i = 0; i < count; ++i) {
            float value = array[i];
            ArrayTypeName descriptor = this.stateType;
            encoder.markElement(descriptor, i);
            encoder.writeFloat(value);
        }
    }

    @Override
    public final int size(Object source) {
        float[] array = (float[])source;
        return array.length;
    }

    @Override
    public final Object newBuilder() {
        return new float[0];
    }

    public FloatArrayConverter(ResultStore elementSerializer) {
        super(elementSerializer);
    }
}
