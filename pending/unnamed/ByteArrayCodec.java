/*
 * Serializes byte arrays element by element on top of AbstractStateSerializer, using
 * ByteTypeAdapter as its element adapter. Writing emits each byte as an indexed element. Reading
 * wraps an array in a ByteBuilder and appends each decoded byte at the builder's current size.
 */
package unnamed;

public final class ByteArrayCodec extends AbstractStateSerializer {
    public static final ByteArrayCodec INSTANCE = new ByteArrayCodec(ByteTypeAdapter.INSTANCE);

    @Override
    public final Object unwrapValue(Object obj) {
        byte[] bArr = (byte[]) obj;
        ByteBuilder byteBuilder = new ByteBuilder();
        // The builder takes the passed array itself, with size set to its full length, so decoded
        // bytes append after the bytes already there.
        byteBuilder.bytes = bArr;
        byteBuilder.size = bArr.length;
        byteBuilder.ensureCapacity(10);
        return byteBuilder;
    }

    @Override
    public final void readElement(StructureReader structureReader, int i, Object obj) {
        ByteBuilder byteBuilder = (ByteBuilder) obj;
        byte decodeByte = structureReader.decodeByte(this.stateType, i);
        BuilderGuard.isShared(byteBuilder);
        byte[] bArr = byteBuilder.bytes;
        int i2 = byteBuilder.size;
        // Post-increment writes at the old size: with size 3 the byte goes to index 3 and size
        // becomes 4, so the backing array must already be longer than size.
        byteBuilder.size = i2 + 1;
        bArr[i2] = decodeByte;
    }

    @Override
    public final void writeContents(StructureWriter structureWriter, Object obj, int i) {
        byte[] bArr = (byte[]) obj;
        for (int i2 = 0; i2 < i; i2++) {
            byte b = bArr[i2];
            ArrayElementDescriptor elementDescriptor = this.stateType;
            structureWriter.beginElement(elementDescriptor, i2);
            structureWriter.writeByte(b);
        }
    }

    public ByteArrayCodec(ResultStore resultStore) {
        super(resultStore);
    }

    @Override
    public final int sizeOf(Object obj) {
        byte[] bArr = (byte[]) obj;
        return bArr.length;
    }

    @Override
    public final Object newBuilder() {
        return new byte[0];
    }
}
