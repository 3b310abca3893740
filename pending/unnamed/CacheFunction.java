package unnamed;

/**
 * Marker interface that adds no members to FunctionBase.
 */
public interface CacheFunction extends FunctionBase {
}
