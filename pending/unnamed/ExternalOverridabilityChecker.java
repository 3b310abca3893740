/*
 * Decides whether one property may override another, and answers UNKNOWN for every other pair of
 * members. isOverridable first requires both members to be PropertyRef, then requires equal names,
 * and only then compares getters through AppHelper.hasNoGetter. getContract reports BOTH on every
 * call.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.ExternalOverridabilityCondition;

/**
 * Two properties with the same name are overridable when both have no getter, incompatible when only one
 * of them has none, and left undecided otherwise.
 */
public final class ExternalOverridabilityChecker implements OverridabilityRule {
    @Override
    public ExternalOverridabilityCondition.Contract getContract() {
        return ExternalOverridabilityCondition.Contract.BOTH;
    }

    @Override
    public ExternalOverridabilityCondition.Result isOverridable(
            ReflectedFunction superDescriptor,
            ReflectedFunction subDescriptor,
            AbstractClassDescriptor subClassDescriptor
    ) {
        // Functions, or a property paired with a non-property, fall through as UNKNOWN and leave
        // the decision open.
        if (!(subDescriptor instanceof PropertyRef)
                || !(superDescriptor instanceof PropertyRef)) {
            return ExternalOverridabilityCondition.Result.UNKNOWN;
        }

        PropertyRef subPropertyDescriptor = (PropertyRef) subDescriptor;
        LocationRequest subPropertyName = subPropertyDescriptor.getName();
        PropertyRef superPropertyDescriptor = (PropertyRef) superDescriptor;
        LocationRequest superPropertyName = superPropertyDescriptor.getName();
        // Differently named properties are not judged here: x against y gives UNKNOWN even when
        // neither has a getter.
        if (!ObjectsUtil.areEqual(subPropertyName, superPropertyName)) {
            return ExternalOverridabilityCondition.Result.UNKNOWN;
        }

        // The two-sided test must come before the one-sided one; in the reverse order, a pair with
        // no getter on either side would come out INCOMPATIBLE.
        if (AppHelper.hasNoGetter(subPropertyDescriptor)
                && AppHelper.hasNoGetter(superPropertyDescriptor)) {
            return ExternalOverridabilityCondition.Result.OVERRIDABLE;
        } else if (AppHelper.hasNoGetter(subPropertyDescriptor)
                || AppHelper.hasNoGetter(superPropertyDescriptor)) {
            return ExternalOverridabilityCondition.Result.INCOMPATIBLE;
        } else {
            return ExternalOverridabilityCondition.Result.UNKNOWN;
        }
    }
}
