/*
 * Produces a value on demand, chosen by kind. Kind 0 builds a CANNOT_COMPUTE_ERASED_BOUND error
 * type constructor labelled with the target's toString. Any other kind returns the target's lazy
 * value, treating the target as a LazyListOwner. The target must be of the class its kind casts
 * to.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

public final class ErrorTypeSupplier implements ActionCallable {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke() {
        Object result = null;
        switch (this.kind) {
            case 0:
                TaggedHolder holder = (TaggedHolder) this.target;
                result = ErrorTypes.createErrorTypeConstructor(ErrorTypeKind.CANNOT_COMPUTE_ERASED_BOUND, new String[]{holder.toString()});
                return result;
            default:
                LazyListOwner owner = (LazyListOwner) this.target;
                result = owner.lazyValues.getValue();
                return result;
        }
    }

    public ErrorTypeSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
