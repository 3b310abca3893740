/*
 * Keeps two maps from Class to encoder, adapters and typeAdapters. Each put in this class removes
 * the same class from the other map, so these writes keep a class in at most one of them. The
 * constructor seeds typeAdapters with String, Boolean and Date; registerAdapter moves a class into
 * adapters and returns this for chaining. defaultAdapter is always STRING_ADAPTER.
 */
package unnamed;

import java.util.Date;
import java.util.HashMap;

public final class TypeAdapterRegistry implements Marker14 {
    public static final SwitchEncoder STRING_ADAPTER = new SwitchEncoder(0);
    
    public static final PrimitiveWriter BOOLEAN_ADAPTER = new PrimitiveWriter(0);
    
    public static final PrimitiveWriter BOOLEAN_PRIMITIVE_ADAPTER = new PrimitiveWriter(1);
    public static final DateIsoSerializer DATE_ADAPTER = new DateIsoSerializer();
    
    public final HashMap adapters = new HashMap();
    
    public final HashMap typeAdapters = new HashMap();
    
    public final SwitchEncoder defaultAdapter;

    public boolean enabled = false;

    public TypeAdapterRegistry() {
        this.defaultAdapter = STRING_ADAPTER;
        this.typeAdapters.put(String.class, BOOLEAN_ADAPTER);
        this.adapters.remove(String.class);
        this.typeAdapters.put(Boolean.class, BOOLEAN_PRIMITIVE_ADAPTER);
        this.adapters.remove(Boolean.class);
        this.typeAdapters.put(Date.class, DATE_ADAPTER);
        this.adapters.remove(Date.class);
    }

    public final Marker14 registerAdapter(Class cls, ObjectEncoder objectEncoder) {
        this.adapters.put(cls, objectEncoder);
        this.typeAdapters.remove(cls);
        return this;
    }

}
