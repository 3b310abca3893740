/*
 * Abstract base that only declares FlowCollector and adds no members.
 */
package unnamed;

public abstract class ObservableBase implements FlowCollector {
}
