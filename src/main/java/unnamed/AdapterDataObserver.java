/*
 * Base observer for adapter change notifications; every callback is a no-op until a subclass
 * overrides it.
 */
package unnamed;

public abstract class AdapterDataObserver {
    public void onChanged() {
    }

    public void onItemRangeChanged(int i, int i2) {
    }

    /**
     * Drops the payload and forwards to the two-argument form, so overriding that form also covers
     * payload changes.
     */
    public void onItemRangeChanged(int i, int i2, Object obj) {
        onItemRangeChanged(i, i2);
    }

    public void onItemRangeInserted(int i, int i2) {
    }

    public void onItemRangeMoved(int i, int i2, int i3) {
    }

    public void onItemRangeRemoved(int i, int i2) {
    }

    public void onStateRestorationPolicyChanged() {
    }
}
