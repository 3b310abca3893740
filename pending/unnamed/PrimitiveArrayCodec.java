/*
 * Base for codecs of primitive arrays. Elements are written in bulk by subclasses, and arrays are
 * built through an ArrayBuilder, so values are not boxed one by one. The array descriptor is built
 * once from the element codec's descriptor and used both for getDescriptor and for bracketing each
 * write. Subclasses supply writeContents and emptyArray, and the per-element iterator and insert
 * paths deliberately throw.
 */
package unnamed;

import java.util.Iterator;

public abstract class PrimitiveArrayCodec extends CollectionLikeCodec {
    public final ArrayDescriptor stateType;

    public PrimitiveArrayCodec(ElementCodec elementCodec) {
        super(elementCodec);
        stateType = new ArrayDescriptor(elementCodec.getDescriptor());
    }

    @Override
    public final Object read(ValueReader reader) {
        return decode(reader);
    }

    @Override
    public final void write(ValueWriter output, Object value) {
        int len = arraySize(value);
        ArrayDescriptor type = this.stateType;
        // endArray is called on the writer returned by beginArray, with the same descriptor. If
        // writeContents throws, the array is never closed.
        ValueWriter composite = output.beginArray(type);
        writeContents(composite, value, len);
        composite.endArray(type);
    }

    public abstract void writeContents(ValueWriter composite, Object value, int size);

    @Override
    public final Object toArray(Object obj) {
        ArrayBuilder builder = (ArrayBuilder) obj;
        return builder.build();
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return this.stateType;
    }

    @Override
    public final Object newBuilder() {
        // Every new builder starts from the subclass's empty array and grows through builder
        // appends, not through insert.
        return (ArrayBuilder) toBuilder(emptyArray());
    }

    public abstract Object emptyArray();

    @Override
    public final int builderSize(Object obj) {
        ArrayBuilder builder = (ArrayBuilder) obj;
        return builder.size();
    }

    @Override
    public final Iterator elementIterator(Object obj) {
        throw new IllegalStateException("This method lead to boxing and must not be used, use writeContents instead");
    }

    @Override
    public final void insert(int i, Object obj, Object obj2) {
        ((ArrayBuilder) obj).getClass();
        throw new IllegalStateException("This method lead to boxing and must not be used, use Builder.append instead");
    }
}
