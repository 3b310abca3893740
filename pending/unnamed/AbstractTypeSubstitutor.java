/*
 * Base for substitutors that map a KotlinType to a TypeProjection through the abstract
 * getProjection. The other hooks default to no change and return their argument or false.
 * isNoSubstitution is true only for instances of the NoSubstitution subclass, such as the shared
 * isGeneric instance.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public abstract class AbstractTypeSubstitutor {
    public static final NoSubstitution isGeneric = new NoSubstitution();

    public abstract TypeProjection getProjection(KotlinType type);

    public boolean isNoSubstitution() {
        return this instanceof NoSubstitution;
    }

    public ItemCollection adjustItems(ItemCollection items) {
        // getClass() only forces a NullPointerException on null input.
        items.getClass();
        return items;
    }

    public boolean isStubType() {
        return false;
    }

    public boolean isApproximating() {
        return false;
    }

    public KotlinType prepareType(KotlinType type, Variance variance) {
        type.getClass();
        variance.getClass();
        return type;
    }
}
