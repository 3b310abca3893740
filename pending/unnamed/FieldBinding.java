/*
 * Immutable record for one reflected field: its JSON name, serialize and deserialize flags,
 * required flag, writability, and the helper objects used to read and write it. Each value is set
 * once in the constructor and exposed as a public final field.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Field;

public final class FieldBinding {
    public final String name;
    public final boolean serialized;
    public final boolean deserialized;
    public final Field field;
    public final boolean isRequired;
    public final JsonTypeAdapter adapter;
    public final JsonParser accessor;
    public final TypeToken valueAdapter;
    public final boolean writable;

    /**
     * Arguments are stored exactly as given, with no null checks or validation.
     */
    public FieldBinding(String name, boolean serialized, boolean deserialized, Field field, boolean isRequired , JsonTypeAdapter adapter, JsonParser accessor, TypeToken valueAdapter, boolean writable) {
        this.field = field;
        this.isRequired = isRequired;
        this.adapter = adapter;
        this.accessor = accessor;
        this.valueAdapter = valueAdapter;
        this.writable = writable;

        this.name = name;

        this.serialized = serialized;
        this.deserialized = deserialized;
    }


}
