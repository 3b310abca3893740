/*
 * Value object that pairs a name with a properties map. Equality and hashing use both fields, and
 * of() builds an instance whose map is empty.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {

    public final String name;

    public final Map properties;

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    public static FieldDescriptor of(String name) {
        // Collections.EMPTY_MAP is a shared immutable map, so descriptors made by of() cannot have
        // properties added.
        Map map = Collections.EMPTY_MAP;
        return new FieldDescriptor(name, map);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldDescriptor)) {
            return false;
        } else {
            FieldDescriptor descriptor = (FieldDescriptor) obj;
            if (!this.name.equals(descriptor.name)) {
                return false;
            }
            if (!this.properties.equals(descriptor.properties)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Computed as name.hashCode() * 31 + properties.hashCode(), from the same two fields
        // equals compares, so equal descriptors hash alike.
        return this.properties.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Only the map's values are printed, not its keys.
        Collection values = this.properties.values();
        return "FieldDescriptor{name=" + this.name + ", properties=" + values + "}";
    }

}
