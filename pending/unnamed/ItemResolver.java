/*
 * Declares a lookup contract: test a field path against a name, resolve a class id to a
 * descriptor, and list items under a path.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;
import java.util.Collection;

public interface ItemResolver {

    boolean matches(FieldPath fieldPath, Name classLoaderHolder);

    AbstractClassDescriptor resolve(ClassId classId);

    Collection listItems(FieldPath fieldPath);
}
