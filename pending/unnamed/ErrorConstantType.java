/*
 * Stands in for a constant value that resolved to an error. It keeps only a display name, and
 * refining it yields an ERROR_CONSTANT_VALUE error type constructor built from that name.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

public final class ErrorConstantType extends AbstractErrorType {

    public final String name;

    public ErrorConstantType(String str) {
        super(EmptyValue.INSTANCE);
        this.name = str;
    }

    @Override
    public final KQHTxNgmG refineType(DescriptorResolver resolver) {
        resolver.getClass();
        return ErrorTypes.createErrorTypeConstructor(ErrorTypeKind.ERROR_CONSTANT_VALUE, this.name);
    }

    @Override
    public final Object getValue() {
        // There is no value to give, so every read of it throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
