/*
 * Marker interface joining ServiceCallbacks and ResultCallback9 without adding members.
 */
package unnamed;

public interface LocationDelegate extends ServiceCallbacks, ResultCallback9 {
}
