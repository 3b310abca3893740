/*
 * Supplies the sun.misc.Unsafe instance as a PrivilegedExceptionAction, so it can be run through
 * AccessController.doPrivileged; run only returns what getUnsafe finds.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeAccessAction2 implements PrivilegedExceptionAction {
    // Finds the Unsafe singleton by scanning the static fields of Unsafe
    public static Unsafe getUnsafe() throws IllegalAccessException {
        for (Field f : Unsafe.class.getDeclaredFields()) {
            f.setAccessible(true);
            Class<Unsafe> cls = Unsafe.class;
            // Each field is read with a null receiver, and the first value that is an Unsafe
            // instance is returned.
            Object x = f.get(null);
            if (cls.isInstance(x)) {
                return (Unsafe) cls.cast(x);
            }
        }
        // Reached only when no declared field holds an Unsafe.
        throw new NoSuchFieldError("the Unsafe");
    }

    @Override
    public final Object run() throws IllegalAccessException {
        return getUnsafe();
    }
}
