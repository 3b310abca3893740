/*
 * Looks up Throwable's public addSuppressed(Throwable) method by reflection once, when the class
 * loads, and stores it in addSuppressedMethod, or null when no such method is found.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class ThrowableSuppressionHelper {
    public static final Method addSuppressedMethod;

    static {
        Method[] methods = Throwable.class.getMethods();
        Method found = null;
        // Takes the first public method named addSuppressed whose only parameter is Throwable;
        // overloads with any other parameter count yield a null type and are skipped.
        for (Method it : methods) {
            if (ObjectsUtil.equal(it.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = it.getParameterTypes();
                Class<?> clazz = parameterTypes.length == 1 ? parameterTypes[0] : null;
                if (ObjectsUtil.equal(clazz, Throwable.class)) {
                    found = it;
                    break;
                }
            }
        }
        addSuppressedMethod = found;
        // Looks up getSuppressed as well; the result is not kept.
        for (int i = 0; i < methods.length && !ObjectsUtil.equal(methods[i].getName(), "getSuppressed"); i++) {
        }
    }
}
