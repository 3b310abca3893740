/*
 * Shared singleton implementation of the Marker22 annotation, which has no members, following the
 * Annotation contract for equality, hashing and text.
 */
package unnamed;

public final class DefaultAnnotation implements Marker22 {
    public static final DefaultAnnotation INSTANCE = new DefaultAnnotation();

    @Override
    public final Class annotationType() {
        return Marker22.class;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any Marker22 instance counts as equal, since a memberless annotation carries no values
        // to compare.
        return obj instanceof Marker22;
    }

    @Override
    public final int hashCode() {
        // Under the Annotation contract a memberless annotation hashes to zero, which keeps this
        // consistent with equals.
        return 0;
    }

    @Override
    public final String toString() {
        return "@" + Marker22.class.getName() + "()";
    }
}
