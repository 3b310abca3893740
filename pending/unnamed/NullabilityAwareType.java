/*
 * Wrapper type that delegates to the wrapped AnnotatedType and is always denotable. Making it
 * nullable hands back the delegate made nullable, so the marker is dropped, while annotation
 * replacement and wrapDelegate wrap their result again. prepareType turns a definitely nullable
 * type or a type parameter into its non-null form, adding this marker only where a type parameter
 * is involved.
 */
package unnamed;

/**
 * Marks a type parameter that was made non-null.
 */
public final class NullabilityAwareType extends DelegatingHolder implements FlexibleTypeMarker {
    public final AnnotatedType delegate;

    public NullabilityAwareType(AnnotatedType annotatedType) {
        annotatedType.getClass();
        this.delegate = annotatedType;
    }

    @Override
    public final AnnotatedType getDelegate() {
        return this.delegate;
    }

    @Override
    public final boolean isDenotable() {
        return true;
    }

    @Override
    public final AnnotatedType makeNullableImpl(boolean isNullable) {
        // Asking for nullable returns the delegate's nullable form without this wrapper; asking
        // for non-null returns this instance unchanged.
        return isNullable ? this.delegate.makeNullableImpl(true) : this;
    }

    @Override
    public final AnnotatedType replaceAnnotationsImpl(Options annotations) {
        annotations.getClass();
        // The new annotations go to the delegate, and the result is wrapped again so the marker
        // survives.
        return new NullabilityAwareType(this.delegate.replaceAnnotationsImpl(annotations));
    }

    @Override
    public final ValueBuilder replaceAnnotations(Options annotations) {
        annotations.getClass();
        // Gives the same result as replaceAnnotationsImpl, typed as ValueBuilder.
        return new NullabilityAwareType(this.delegate.replaceAnnotationsImpl(annotations));
    }

    @Override
    public final boolean isDelegateEnabled() {
        return false;
    }

    @Override
    public final DelegatingHolder wrapDelegate(AnnotatedType annotatedType) {
        return new NullabilityAwareType(annotatedType);
    }

    @Override
    public final ValueBuilder prepareType(ElementType elementType) {
        elementType.getClass();
        ValueBuilder unwrap = elementType.unwrap();
        // A type that is neither definitely nullable nor a type parameter skips all of this and is
        // returned unwrapped but otherwise unchanged.
        if (TypeChecks.isDefinitelyNullable(unwrap) || TypeChecks.isTypeParameter(unwrap)) {
            if (unwrap instanceof AnnotatedType) {
                AnnotatedType nullableImpl = ((AnnotatedType) unwrap).makeNullableImpl(false);
                // A type that is not a type parameter comes back non-null and
                // unwrapped.
                if (TypeChecks.isTypeParameter(unwrap)) {
                    return new NullabilityAwareType(nullableImpl);
                }
                return nullableImpl;
            } else if (unwrap instanceof RangeTypeBase) {
                // Each bound of a flexible type is made non-null, and marked when it is a type
                // parameter, and then the two bounds are recombined.
                RangeTypeBase flexibleType = (RangeTypeBase) unwrap;
                AnnotatedType lowerBound = flexibleType.lowerBound.makeNullableImpl(false);
                if (TypeChecks.isTypeParameter(flexibleType.lowerBound)) {
                    lowerBound = new NullabilityAwareType(lowerBound);
                }
                AnnotatedType rightBound = flexibleType.upperBound.makeNullableImpl(false);
                if (TypeChecks.isTypeParameter(flexibleType.upperBound)) {
                    rightBound = new NullabilityAwareType(rightBound);
                }
                // The two processed bounds are combined, then passed to createFlexibleType
                // together with the upper bound of the original unwrapped type.
                return NetworkUtils.createFlexibleType(TypeCombiner.combineTypes(lowerBound, rightBound), NetworkUtils.getUpperBound(unwrap));
            } else {
                // Reached only by an unwrapped type that is neither an AnnotatedType nor a
                // RangeTypeBase.
                ErrorThrower.throwNoWhenBranch();
                return null;
            }
        }
        return unwrap;
    }
}
