/*
 * Always resolves to the primitive int type, taken from the built-ins that the module's getSession
 * returns; the constructor int only goes to the base class.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public final class IntTypeResolver extends BaseWrapper {
    public IntTypeResolver(int i) {
        super(i);
    }

    @Override
    public final ResolvedType resolveType(DescriptorResolver module) {
        BuiltInTypes builtIns = module.getSession();
        return builtIns.getPrimitiveType(PrimitiveType.INT);
    }
}
