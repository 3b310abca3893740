/*
 * Sets SUPPORTED to 0, then in the static initializer probes whether java.lang.ClassValue can be
 * loaded. Any Throwable becomes a failure result, a successful lookup becomes TRUE, and FALSE is
 * the fallback on failure.
 */
package unnamed;

import kotlin.Result;

public abstract class ClassValueSupport {

    public static final int SUPPORTED;

    static {
        SUPPORTED = 0;
        Object result;
        try {
            result = ResultHelper.constructor_impl(Class.forName("java.lang.ClassValue"));
        } catch (Throwable e) {
            result = CommonHelper.failureResult(e);
        }
        if (ResultHelper.isSuccess_impl(result)) {
            Class classValueClass = (Class) result;
            result = Boolean.TRUE;
        }
        Object mapped = ResultHelper.constructor_impl(result);
        Boolean fallback = Boolean.FALSE;
        ((Boolean) (ResultHelper.isFailure_impl(mapped) ? fallback : mapped)).booleanValue();
    }
}
