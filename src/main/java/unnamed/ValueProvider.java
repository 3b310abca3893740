/*
 * Contract for an object that returns one value, untyped.
 */
package unnamed;

public interface ValueProvider
{
    Object getValue();
}
