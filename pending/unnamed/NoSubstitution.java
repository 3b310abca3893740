package unnamed;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;

/** The substitution that replaces nothing (AbstractTypeSubstitutor.isGeneric): no type has a projection. */
public final class NoSubstitution extends AbstractTypeSubstitutor {
    @Override
    public TypeProjection getProjection(KotlinType type) {
        return null;
    }
}
