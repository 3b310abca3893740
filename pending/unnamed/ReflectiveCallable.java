/*
 * Invokes a wrapped Method with no receiver: call rejects a null argument array, checks the
 * arguments with validateArgs, then invokes the method on a null target.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveCallable extends ReflectiveMemberCaller implements BoundCaller {
    public ReflectiveCallable(Method method, boolean flag, int mode) {
        super(method, flag, mode);
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        args.getClass();
        validateArgs(args);
        return this.invoke2(null, args);
    }
}
