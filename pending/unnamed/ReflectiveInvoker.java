package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Builds instances by calling a reflected method: on a target with the requested class as its only
 * argument, or, built without a target, statically with the class and Object.class.
 */
public final class ReflectiveInvoker extends ImageHelper {
    public final Method method;

    public final Object target;

    public final boolean isStatic;

    public ReflectiveInvoker(Method method, Object obj) {
        this.method = method;
        this.target = obj;
        this.isStatic = false;
    }

    public ReflectiveInvoker(Method method) {
        this.method = method;
        this.target = null;
        this.isStatic = true;
    }

    @Override
    public final Object newInstanceOf(Class cls) throws IllegalAccessException, InvocationTargetException {
        // The class is checked before the reflective call is made.
        ImageHelper.checkInstantiable(cls);
        // Exceptions thrown by the method come out wrapped in InvocationTargetException.
        if (this.isStatic) {
            return this.method.invoke(null, new Object[]{cls, Object.class});
        }
        return this.method.invoke(this.target, new Object[]{cls});
    }
}
