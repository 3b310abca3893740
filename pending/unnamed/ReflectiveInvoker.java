package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Builds instances by calling a reflected method with the requested class as its only argument.
 */
public final class ReflectiveInvoker extends ImageHelper {
    public final Method method;

    public final Object target;

    public ReflectiveInvoker(Method method, Object obj) {
        this.method = method;
        this.target = obj;
    }

    @Override
    public final Object newInstanceOf(Class cls) throws IllegalAccessException, InvocationTargetException {
        // The class is checked before the reflective call is made.
        ImageHelper.checkInstantiable(cls);
        // Exceptions thrown by the method come out wrapped in InvocationTargetException.
        return this.method.invoke(this.target, new Object[]{cls});
    }
}
