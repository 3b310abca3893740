/*
 * Abstract subtype of CacheLoadingBase that adds no members of its own.
 */
package unnamed;

public abstract class BaseCacheLoader extends CacheLoadingBase {
}
