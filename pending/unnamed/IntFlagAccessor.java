/*
 * Subclass of the reflective caller whose argument check depends on mode2: mode 1 also passes the
 * first argument to checkInstance, and every other mode uses only the base check.
 */
package unnamed;

import java.lang.reflect.Field;

public final class IntFlagAccessor extends ReflectiveMemberCaller {

    public final int mode2;

    public IntFlagAccessor(
            Field field, boolean overrideAccess, boolean isScreen, int mode) {
        super(field, overrideAccess, isScreen);
        this.mode2 = mode;
    }

    @Override
    public void validateArgs(Object[] args) {
        switch (this.mode2) {
            case 1:
                super.validateArgs(args);
                checkInstance(ArrayOpsKt.firstOrNull(args));
                return;
            default:
                super.validateArgs(args);
        }
    }

}
