/*
 * Creates an instance by first passing the class to checkInstantiable, then invoking the stored
 * method with a null receiver and the class and Object.class as arguments.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveInvoker extends ImageHelper {
    public final Method method;

    public ReflectiveInvoker(Method method) {
        this.method = method;
    }

    @Override
    public final Object newInstanceOf(Class clazz) throws IllegalAccessException, InvocationTargetException {
        checkInstantiable(clazz);
        return method.invoke(null, new Object[]{clazz, Object.class});
    }
}
