/*
 * Describes a wrapped reflected constructor as a descriptor-style string built from the
 * constructor's parameter types.
 */
package unnamed;

import java.lang.reflect.Constructor;

public final class ConstructorDescriptor extends AmountFormatter
{
    public final Constructor<?> constructor;

    public ConstructorDescriptor(final Constructor<?> constructor) {
        this.constructor = constructor;
    }

    @Override
    public final String describe() {
        final Class<?>[] parameterTypes = constructor.getParameterTypes();
        parameterTypes.getClass();
        // Parameter types are joined with an empty separator, each mapped by
        // MultiFunction.TRANSFORM, between "<init>(" and ")V".
        return ArrayOpsKt.joinToText(parameterTypes, "", "<init>(", ")V", MultiFunction.TRANSFORM, 24);
    }
}
