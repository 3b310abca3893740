/*
 * Models a type as a pair of lower and upper bounds held by RangeTypeBase. Nullability changes and
 * substitution apply the same operation to both bounds and merge the results through
 * CommonUtils3.combineTypes. Not-null conversion builds a new FlexibleRangeType from the unchanged
 * bounds, and getDelegate returns only the lower bound. withAbbreviation ignores this instance's
 * bounds: it unwraps its argument and either keeps an existing range or builds one from a single
 * annotated type. Rendering joins both rendered bounds with "..", either directly or through the
 * renderer's combining method.
 */
package unnamed;

import java.util.Objects;

public final class FlexibleRangeType
extends RangeTypeBase
implements FlexibleTypeMarker {
    public FlexibleRangeType(AnnotatedType type, AnnotatedType type2) {
        super(type, type2);
    }

    @Override
    public final ValueBuilder makeNotNullable(Callback4 callback4) {
        callback4.getClass();
        // The callback is only null-checked, so the result is a fresh range with the same two
        // bounds as this one.
        return new FlexibleRangeType(Objects.requireNonNull(this.lowerBound), Objects.requireNonNull(this.upperBound));
    }

    @Override
    public final ValueBuilder withNullability(boolean bl) {
        return CommonUtils3.combineTypes(this.lowerBound.makeNullableImpl(bl), this.upperBound.makeNullableImpl(bl));
    }

    @Override
    public final ValueBuilder withAbbreviation(SimpleType simpleType) {
        simpleType.getClass();
        ValueBuilder unwrapped = simpleType.self();
        ValueBuilder result;
        // An unwrapped value that is already a range is kept as it is. A single annotated type
        // becomes a range from itself to its nullable form. Any other kind ends in
        // ErrorThrower.throwNoWhenBranch.
        if (unwrapped instanceof RangeTypeBase) {
            result = unwrapped;
        } else {
            if (!(unwrapped instanceof AnnotatedType)) {
                ErrorThrower.throwNoWhenBranch();
                return null;
            }
            AnnotatedType annotatedType = (AnnotatedType)unwrapped;
            result = CommonUtils3.combineTypes(annotatedType, annotatedType.makeNullableImpl(true));
        }
        return NetworkUtils.keepOrigin(result, unwrapped);
    }

    @Override
    public final AnnotatedType getDelegate() {
        return this.lowerBound;
    }

    @Override
    public final ValueBuilder substitute(Options options) {
        options.getClass();
        return CommonUtils3.combineTypes(this.lowerBound.replaceAnnotationsImpl(options), this.upperBound.replaceAnnotationsImpl(options));
    }

    @Override
    public final String toString() {
        return "(" + this.lowerBound + ".." + this.upperBound + ')';
    }

    @Override
    public final String render(kotlin.reflect.jvm.internal.impl.renderer.GvNgvgH gvNgvgH, kotlin.reflect.jvm.internal.impl.renderer.GvNgvgH gvNgvgH2) {
        // When this check on the second renderer argument holds, the output is the literal form
        // "(lower..upper)". Otherwise the two rendered bounds and this type's built-ins go to the
        // renderer's combining method.
        if (gvNgvgH2.HgGgK.TgNHgxQvG()) {
            return '(' + gvNgvgH.NGGN(this.lowerBound) + ".." + gvNgvgH.NGGN(this.upperBound) + ')';
        }
        return gvNgvgH.gQNKTgNx(gvNgvgH.NGGN(this.lowerBound), gvNgvgH.NGGN(this.upperBound), ViewFinder.builtInsOf(this));
    }

    @Override
    public final SimpleType makeNotNullableStrict(Callback4 callback4) {
        callback4.getClass();
        return new FlexibleRangeType(Objects.requireNonNull(this.lowerBound), Objects.requireNonNull(this.upperBound));
    }

    @Override
    public final boolean hasSameConstructor() {
        SimpleType simpleType = this.lowerBound;
        // True only when the lower bound's constructor declares a type parameter and both bounds
        // have equal constructors.
        return simpleType.getConstructor().getDeclaration() instanceof TypeParameterDeclaration && ObjectsUtil.areEqual(simpleType.getConstructor(), this.upperBound.getConstructor());
    }
}
