/*
 * Callback that reports a toggle, where true means expanded.
 */
package unnamed;

public interface ToggleListener {
    void onToggled(boolean expanded);
}
