/*
 * Wraps a short constant: its type is the SHORT primitive from the module's builtins, and it
 * prints as a Kotlin-style conversion literal.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public final class ShortConstant extends BaseWrapper {
    public ShortConstant(short value) {
        super(value);
    }

	@Override
	public final SimpleType getType(DescriptorResolver module) {
        module.getClass();
        JvmBuiltIns builtIns = module.getSession();
        builtIns.getClass();
        return builtIns.getPrimitiveType(PrimitiveType.SHORT);
    }

    @Override
    public final String toString() {
        // The value is stored boxed and read back through Number, so 5 prints as "5.toShort()" and
        // -3 as "-3.toShort()".
        return ((Number) this.value).intValue() + ".toShort()";
    }
}
