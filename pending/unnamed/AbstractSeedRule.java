/*
 * Abstract base that combines SupportDatabase and Marker8 and adds no members of its own.
 */
package unnamed;

public abstract class AbstractSeedRule implements SupportDatabase, Marker8 {
}
