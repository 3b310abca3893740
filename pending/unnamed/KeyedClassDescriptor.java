/*
 * Annotated element identified only by a FieldPath key. Equality, hashing and toString all derive
 * from that key. It reports no annotations: any single lookup returns null and the full set is an
 * empty list.
 */
package unnamed;

import java.util.Collection;

import kotlin.collections.EmptyList;

public final class KeyedClassDescriptor extends AbstractAnnotatedElement implements AnnotatedSource {
    public final FieldPath key;

    public KeyedClassDescriptor(FieldPath key) {
        super();
        // key.getClass() throws NullPointerException on a null key, so hashCode can rely on the
        // key being present.
        key.getClass();
        this.key = key;
    }

    @Override
    public final AnnotationValue resolveAnnotation(FieldPath path) {
        // Rejects a null path with NullPointerException before returning null for every other
        // path.
        path.getClass();
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof KeyedClassDescriptor) {
            FieldPath otherKey = ((KeyedClassDescriptor) obj).key;
            // Two descriptors match when their keys are equal, regardless of which instance holds
            // them.
            if (ObjectsUtil.equal(this.key, otherKey)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Collection getAnnotations() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return KeyedClassDescriptor.class.getName() + ": " + this.key;
    }
}
