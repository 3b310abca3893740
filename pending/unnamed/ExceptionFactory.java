/*
 * Builds an exception of a given class around a cause by reflection. It tries the class's public
 * constructors in a fixed order and stops at the first that succeeds. If none works, it throws
 * IllegalArgumentException carrying the cause.
 */
package unnamed;

import com.google.common.collect.Ordering;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.List;

public abstract class ExceptionFactory {
    /**
     * Sorts constructors in descending order of the key AppLogger2(11) computes for each.
     */
    public static final Ordering constructorOrder = Ordering.natural()
            .onResultOf(new AppLogger2(11))
            .reverse();

    public static void createWithCause(Class exceptionClass, Exception cause) {
        // Try the constructors in constructorOrder; only those whose parameters are all
        // String or Throwable are instantiated.
        List constructors = Arrays.asList(exceptionClass.getConstructors());
        for (Object element : constructorOrder.sortedCopy(constructors)) {
            Constructor constructor = (Constructor) element;
            Class<?>[] paramTypes = constructor.getParameterTypes();
            Object[] params = new Object[paramTypes.length];
            boolean supported = true;
            for (int i = 0; i < params.length; i++) {
                Class<?> paramType = paramTypes[i];
                if (paramType.equals(String.class)) {
                    // String parameters get cause.toString() and Throwable ones get the cause. A
                    // constructor with no parameters is tried with none.
                    params[i] = cause.toString();
                } else if (paramType.equals(Throwable.class)) {
                    params[i] = cause;
                } else {
                    supported = false;
                    break;
                }
            }
            Exception sub = null;
            if (supported) {
                try {
                    sub = (Exception) constructor.newInstance(params);
                } catch (IllegalArgumentException | InstantiationException | IllegalAccessException | InvocationTargetException e) {
                    // A constructor that fails leaves sub null, so the loop goes on to the next
                    // one.
                    sub = null;
                }
            }
            if (sub != null) {
                // initCause runs only when the constructor set no cause, since Throwable.initCause
                // throws IllegalStateException once a cause is set.
                if (sub.getCause() == null) {
                    sub.initCause(cause);
                }
                return;
            }
        }
        throw new IllegalArgumentException(
                "No appropriate constructor for exception of type " + exceptionClass
                        + " in response to chained exception",
                cause);
    }
}
