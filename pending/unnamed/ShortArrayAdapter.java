/*
 * Serializer for short arrays: newBuilder returns an empty array, and unwrapValue turns an array
 * into a ShortArrayBuilder positioned after its last element. readElement appends each decoded
 * short, and writeContents encodes the leading elements one by one.
 */
package unnamed;

public final class ShortArrayAdapter extends AbstractStateSerializer {
    public static final ShortArrayAdapter INSTANCE = new ShortArrayAdapter(ShortSerializer.INSTANCE);

    @Override
    public final Object unwrapValue(Object value) {
        ((short[]) value).getClass();
        ShortArrayBuilder builder = new ShortArrayBuilder();
        builder.data = (short[]) value;
        // Index starts at the array length so decoded elements are appended after the existing
        // ones; ensureCapacity is then called with 10.
        builder.index = ((short[]) value).length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int index, Object value) {
        ShortArrayBuilder builder = (ShortArrayBuilder) value;
        builder.getClass();
        short element = decoder.decodeShortElement(this.stateType, index);
        // Room is ensured before the write at index, which then advances by one.
        BuilderGuard.ensureRoom(builder);
        short[] buffer = builder.data;
        int pos = builder.index;
        builder.index = pos + 1;
        buffer[pos] = element;
    }

    @Override
    public final Object newBuilder() {
        return new short[0];
    }

    @Override
    public final int sizeOf(Object value) {
        ((short[]) value).getClass();
        return ((short[]) value).length;
    }

    public ShortArrayAdapter(ResultStore resultStore) {
        super(resultStore);
    }

    @Override
    public final void writeContents(Encoder encoder, Object value, int index) {
        encoder.getClass();
        ((short[]) value).getClass();
        // Writes only the first index elements, each as beginElement followed by encodeShort; for
        // {4, 7} with index 2 it emits 4 and then 7.
        for (int i = 0; i < index; ++i) {
            short element = ((short[]) value)[i];
            this.stateType.getClass();
            encoder.beginElement(this.stateType, i);
            encoder.encodeShort(element);
        }
    }
}
