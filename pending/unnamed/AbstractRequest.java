/*
 * Declares an abstract FlowCollector base type that adds no members of its own.
 */
package unnamed;

public abstract class AbstractRequest implements FlowCollector {
}
