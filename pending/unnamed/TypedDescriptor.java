/*
 * Contract exposing a descriptor path, extra entries, annotation metadata and a type.
 */
package unnamed;

import java.util.Map;

public interface TypedDescriptor {
    FieldPath getDescriptor();

    Map getExtras();

    AnnotationWrapper getMetadata();

    SimpleType getType();
}
