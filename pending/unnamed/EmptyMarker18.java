/*
 * Singleton JsonNode with no data. Every instance equals every other, and all share the class's
 * hash code.
 */
package unnamed;

public final class EmptyMarker18 extends JsonNode {
    public static final EmptyMarker18 INSTANCE = new EmptyMarker18();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof EmptyMarker18);
    }

    @Override
    public final int hashCode() {
        return EmptyMarker18.class.hashCode();
    }
}
