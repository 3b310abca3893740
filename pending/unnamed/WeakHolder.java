/*
 * Pairs an int with a WeakTarget held only weakly, so the holder does not keep the target from
 * being garbage collected.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakHolder {

    public boolean alive;
    public int value;
    public final WeakReference<WeakTarget> reference;


    public WeakHolder(int i, WeakTarget weakTarget) {
        this.reference = new WeakReference<>(weakTarget);
        this.value = i;

    }
}
