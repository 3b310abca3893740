/*
 * Privileged action that returns the sun.misc.Unsafe instance by reading each declared field of
 * Unsafe reflectively until one holds an Unsafe.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeAccessAction implements PrivilegedExceptionAction {
    public static Unsafe getUnsafe() throws IllegalAccessException {
        for (Field f : Unsafe.class.getDeclaredFields()) {
            f.setAccessible(true);
            Object v = f.get(null);
            // The field type alone is not enough; the value read must itself be an Unsafe
            // instance.
            if (Unsafe.class.isInstance(v)) {
                return (Unsafe) Unsafe.class.cast(v);
            }
        }

        // No field held an Unsafe, so the lookup fails with NoSuchFieldError.
        throw new NoSuchFieldError("the Unsafe");
    }

    @Override
    public final Object run() throws IllegalAccessException {
        return getUnsafe();
    }
}
