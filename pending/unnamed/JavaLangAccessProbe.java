/*
 * At class load, fetches the shared JavaLangAccess object by reflection. When it is found, the
 * code checks that getStackTraceElement exists and calls getStackTraceDepth once on a fresh
 * Throwable. Both probe results are thrown away, and JAVA_LANG_ACCESS is the only state kept.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Looks up the internal JavaLangAccess facility through reflection and probes its stack trace methods.
 */
public abstract class JavaLangAccessProbe {
    /**
     * The sun.misc.JavaLangAccess instance, or null where it is not available.
     */
    public static final Object JAVA_LANG_ACCESS;

    static {
        Object object;
        try {
            final Class<?> sharedSecretsClass =
                    Class.forName("sun.misc.SharedSecrets", false, null);
            final Method sharedSecretsJavaLangAccess =
                    sharedSecretsClass.getMethod("getJavaLangAccess");
            object = sharedSecretsJavaLangAccess.invoke(null);
        } catch (ThreadDeath t) {
            throw t;
        } catch (Throwable t) {
            object = null;
        }
        JAVA_LANG_ACCESS = object;

        if (JAVA_LANG_ACCESS != null) {
            try {
                final Class<?> javaLangAccess = Class.forName("sun.misc.JavaLangAccess",
                        false, null);
                // The lookup result is dropped; a missing method only lands in the ignored catch
                // below.
                javaLangAccess.getMethod("getStackTraceElement", Throwable.class, int.class);
            } catch (ThreadDeath t) {
                throw t;
            } catch (Throwable t) {
                // ignore
            }
        }

        if (JAVA_LANG_ACCESS != null) {
            try {
                Method getStackTraceDepthMethod;
                try {
                    final Class<?> javaLangAccess = Class.forName("sun.misc.JavaLangAccess",
                            false, null);
                    getStackTraceDepthMethod = javaLangAccess.getMethod("getStackTraceDepth", Throwable.class);
                } catch (ThreadDeath t) {
                    throw t;
                } catch (Throwable t) {
                    getStackTraceDepthMethod = null;
                }
                if (getStackTraceDepthMethod != null) {
                    // The call result is discarded. UnsupportedOperationException,
                    // IllegalAccessException, or an exception thrown inside the invoked method
                    // (wrapped as InvocationTargetException) is swallowed by the outer catch.
                    getStackTraceDepthMethod.invoke(JAVA_LANG_ACCESS, new Throwable());
                }
            } catch (UnsupportedOperationException | IllegalAccessException | InvocationTargetException e) {
                // ignore
            }
        }
    }
}
