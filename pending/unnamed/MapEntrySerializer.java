/*
 * Singleton serializer that writes a MapEntry's key and then its value through
 * ValueWriter.writeObject. It uses field descriptors built once from the names "key" and "value".
 */
package unnamed;

import java.io.IOException;

public final class MapEntrySerializer implements mQgHgKgKm {
    public static final MapEntrySerializer INSTANCE = new MapEntrySerializer();
    public static final ggvTQ keyField = ggvTQ.GvNgvgH("key");
    public static final ggvTQ valueField = ggvTQ.GvNgvgH("value");

    @Override
    public final void GvNgvgH(Object obj, Object obj2) throws IOException {
        PlaceholderBase3 entry = (PlaceholderBase3) obj;
        ValueWriter writer = (ValueWriter) obj2;
        writer.writeObject(keyField, ((MapEntry) entry).key);
        writer.writeObject(valueField, ((MapEntry) entry).value);
    }
}
