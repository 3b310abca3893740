/*
 * Interface extending FlowSinkBase that declares no members of its own.
 */
package unnamed;

public interface FlowSink extends FlowSinkBase {
}
