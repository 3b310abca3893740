/*
 * Marker interface that adds nothing to TaskCallback; implementing it means implementing
 * TaskCallback alone.
 */
package unnamed;

public interface TaskCallback2 extends TaskCallback {
}
