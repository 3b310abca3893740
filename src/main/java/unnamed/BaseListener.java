/*
 * Abstract FlowCollector base that adds no members of its own.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public abstract class BaseListener implements FlowCollector {
}
