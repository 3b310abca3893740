package unnamed;

/**
 * The base that the collection helpers (CollectionUtils2) extend; it holds nothing of its own.
 */
public abstract class BaseCollectionUtils {
}
