/*
 * Wraps a SimpleType as a value object whose equality and hash code come from the wrapped type, so
 * two wrappers around equal types compare equal.
 */
package unnamed;

public final class TypeWrapper extends AbstractMarker4 {
    public final SimpleType type;

    public TypeWrapper(SimpleType simpleType) {
        this.type = simpleType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypeWrapper)) {
            return false;
        }
        // The wrapped type must not be null, or this call throws NullPointerException.
        return this.type.equals(((TypeWrapper) obj).type);
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        return "LocalClass(type=" + this.type + ")";
    }
}
