/*
 * Abstract base that adds ValueCollector and no members of its own.
 */
package unnamed;

public abstract class BaseDataSource implements ValueCollector {
}
