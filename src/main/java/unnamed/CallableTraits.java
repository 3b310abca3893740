package unnamed;

/**
 * Flags that every callable declaration has (the rewritten reflection's counterpart of KCallable);
 * FunctionTraits adds a function's own.
 */
public interface CallableTraits {
    boolean isSuspend();
}
