/*
 * Encodes a ResultHolder3's source as one field named storageMetrics. The static block builds the
 * shared INSTANCE and that field's descriptor. The descriptor's property map holds a single
 * encoder under the FieldPropertyKey class, taken from a SwitchableCallback set to mode 1.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class StorageMetricsAdapter implements ObjectEncoder {
    public static final StorageMetricsAdapter INSTANCE;
    public static final FieldDescriptor storageMetricsType;

    static {
        StorageMetricsAdapter kindDescriptor = new StorageMetricsAdapter();
        INSTANCE = kindDescriptor;
        SwitchableCallback switchableCallback = SwitchableCallback.createDefault();
        switchableCallback.mode = 1;
        FieldProperty allocationKindEncoder = switchableCallback.newEncoder();
        HashMap map = new HashMap();
        map.put(FieldPropertyKey.class, allocationKindEncoder);

        FieldDescriptor kindField =
            new FieldDescriptor("storageMetrics", Collections.unmodifiableMap(new HashMap(map)));
        storageMetricsType = kindField;
    }

    /**
     * The value must be a ResultHolder3 and the writer a ValueWriter; any other type fails with
     * ClassCastException.
     */
    @Override
    public final void write(Object o, Object o2) throws IOException {
        ((ValueWriter) o2).writeObject(storageMetricsType, ((ResultHolder3) o).source);
    }
}
