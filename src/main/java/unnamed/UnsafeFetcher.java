/*
 * Finds the Unsafe instance by reading Unsafe's declared fields reflectively, for use as a
 * privileged action.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeFetcher implements PrivilegedExceptionAction {

    public static sun.misc.Unsafe getUnsafe() throws IllegalAccessException {
        for (Field field : sun.misc.Unsafe.class.getDeclaredFields()) {
            Object obj;
            field.setAccessible(true);
            // Returns the first field value that is an Unsafe instance, or null when none is.
            if (sun.misc.Unsafe.class.isInstance(obj = field.get(null)))
                return (sun.misc.Unsafe) sun.misc.Unsafe.class.cast(obj);
        }

        return null;
    }

    @Override
    public final Object run() throws IllegalAccessException {
        return getUnsafe();
    }
}
