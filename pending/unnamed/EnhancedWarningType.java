/*
 * Wraps a range type with a simple-type enhancement and copies the delegate's lower and upper
 * bounds into the base. Nullability and policy changes are applied to the delegate, and
 * NetworkUtils.withEnhancement then reattaches the enhancement. Annotations come from the
 * delegate. Rendering picks the enhancement or the delegate from an options flag.
 */
package unnamed;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class EnhancedWarningType extends RangeTypeBase implements ScopedType {

    @NotNull
    public final SimpleType enhancement;

    @NotNull
    public final RangeTypeBase delegate;

    public EnhancedWarningType(@NotNull RangeTypeBase delegate, @NotNull SimpleType enhancement) {
        super(delegate.lowerBound, delegate.upperBound);
        this.delegate = delegate;
        this.enhancement = enhancement;

    }

    @NotNull
    public SimpleType getEnhancement() {
        return this.enhancement;
    }

    @NotNull
    public ValueBuilder enhance(@NotNull Callback4 newAnnotations) {
        // Returns a new wrapper over the same delegate and enhancement; requireNonNull throws at
        // once if either field is null.
        return new EnhancedWarningType(Objects.requireNonNull(this.delegate), Objects.requireNonNull(this.enhancement));
    }

    @NotNull
    public SimpleType refineType(@NotNull Callback4 newAnnotations) {
        // Same rebuild as enhance, returned as a SimpleType.
        return new EnhancedWarningType(Objects.requireNonNull(this.delegate), Objects.requireNonNull(this.enhancement));
    }


    @NotNull
    public ValueBuilder setEnabled(boolean newNullability) {
        ValueBuilder enhancedWarningsType1 = this.delegate.setEnabled(newNullability);
        // The enhancement is unwrapped first, so the nullability change reaches its underlying
        // type; both results are recombined below.
        ValueBuilder simpleType = this.enhancement.unwrap().setEnabled(newNullability);

        return NetworkUtils.withEnhancement(enhancedWarningsType1, simpleType);
    }


    @NotNull
    public ValueBuilder self() {
        // Returns the wrapped delegate rather than this wrapper, so the enhancement is dropped.
        return this.delegate;
    }

    @NotNull
    public ValueBuilder setPolicy(@NotNull Options newAttributes) {
        ValueBuilder enhancedWarningsType1 = this.delegate.setPolicy(newAttributes);
        // Only the delegate takes the new attributes; the enhancement is reattached unchanged.
        return NetworkUtils.withEnhancement(enhancedWarningsType1, this.enhancement);
    }

    @NotNull
    public AnnotatedType annotatedType() {
        return this.delegate.annotatedType();
    }

    @NotNull
    public String render(@NotNull kotlin.reflect.jvm.internal.impl.renderer.GvNgvgH renderer, @NotNull kotlin.reflect.jvm.internal.impl.renderer.GvNgvgH options) {
        ObservableProperty observableProperty1 = options.HgGgK.enhancedTypes;
        // Render the enhancement itself when the option is switched on
        if ((Boolean) observableProperty1.value) {
            return renderer.NGGN(this.enhancement);
        }
        // With the option off, rendering goes entirely to the delegate and the enhancement is not
        // shown.
        return this.delegate.render(renderer, options);
    }

    @NotNull
    public String toString() {
        return "[@EnhancedForWarnings(" + this.enhancement + ")] " + this.delegate;
    }
}
