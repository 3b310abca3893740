/*
 * Contract for turning an object into an mHmvGGN, given its type and a context.
 */
package unnamed;

import java.lang.reflect.Type;

public interface ObjectSerializer {

    mHmvGGN serialize(Object obj, Type specificType, SerializationContext context);
}
