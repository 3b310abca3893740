package unnamed;

/**
 * A two-argument callback returning Object, so callers cast the result.
 */
public interface BinaryCallback extends FunctionBase {
    Object invoke(Object obj, Object obj2);
}
