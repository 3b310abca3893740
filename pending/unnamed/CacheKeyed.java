/*
 * Interface that extends CacheKey2 and declares no members of its own.
 */
package unnamed;

public interface CacheKeyed extends CacheKey2 {
}
