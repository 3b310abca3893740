package unnamed;

/**
 * A source that makes its value when called; DeferredSingle calls it at subscription.
 */
public interface CallableSource {
    Object call() throws Exception;
}
