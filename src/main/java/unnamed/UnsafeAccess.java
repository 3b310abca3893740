package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/**
 * Access to {@link Unsafe}, unless turned off by the "rx.unsafe-disable" system property.
 */
public abstract class UnsafeAccess {
    public static final Unsafe unsafe;

    static {
        // Any failure to reach the field leaves unsafe null, so class initialization never fails.
        Unsafe unsafeCandidate;
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            unsafeCandidate = (Unsafe) field.get(null);
        } catch (Throwable t) {
            unsafeCandidate = null;
        }
        unsafe = unsafeCandidate;
    }

    /** Set when the "rx.unsafe-disable" system property is present. */
    public static final boolean unsafeDisabled = System.getProperty("rx.unsafe-disable") != null;

    /**
     * Returns the offset of a field of the given class.
     * @param clazz the class that declares the field
     * @param fieldName the name of the field
     * @return the offset of the field as reported by {@link Unsafe#objectFieldOffset}
     */
    public static long fieldOffset(Class<?> clazz, String fieldName) {
        try {
            // Call isUnsafeAvailable first. With a null unsafe this throws NullPointerException.
            return unsafe.objectFieldOffset(clazz.getDeclaredField(fieldName));
        } catch (NoSuchFieldException ex) {
            // A missing field surfaces as an InternalError that keeps the original exception as
            // its cause.
            throw (InternalError) new InternalError().initCause(ex);
        }
    }

    /**
     * Returns true if the unsafe instance is present and not disabled manually by a system property.
     * @return true if the unsafe instance is present and not disabled manually by a system property.
     */
    public static boolean isUnsafeAvailable() {
        return unsafe != null && !unsafeDisabled;
    }
}
