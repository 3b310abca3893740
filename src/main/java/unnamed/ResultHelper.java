package unnamed;

/**
 * Java access to kotlin.Result's unboxed form, which Java code can't reach under Kotlin's own
 * mangled names: a success is the value itself, a failure is a kotlin.Result.Failure holding the
 * exception.
 */
public final class ResultHelper {
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static Object constructor_impl(Object value) {
        return value;
    }

    public static boolean isFailure_impl(Object result) {
        return result instanceof kotlin.Result.Failure;
    }

    public static boolean isSuccess_impl(Object result) {
        return !(result instanceof kotlin.Result.Failure);
    }

    public static Throwable exceptionOrNull_impl(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }

    public static Object box_impl(Object result) {
        return result;
    }
}
