/*
 * Empty abstract base that leaves every FlowCollector method to subclasses.
 */
package unnamed;

public abstract class AbstractSimpleTypeBase implements FlowCollector {}
