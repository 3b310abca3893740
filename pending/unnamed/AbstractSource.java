/*
 * Abstract base type that implements FlowCollector without adding any members.
 */
package unnamed;

public abstract class AbstractSource implements FlowCollector {
}
