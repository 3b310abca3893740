/*
 * An interface for value nodes that also expose a ValueReference through a getter.
 */
package unnamed;

public interface HasValueReference extends ValueNode {
    ValueReference getValueReference();
}
