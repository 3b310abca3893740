/*
 * Supplies a stored rectangle as the epicenter for a transition.
 */
package unnamed;

import android.graphics.Rect;
import android.transition.Transition;

public final class EpicenterRectCallback extends Transition.EpicenterCallback {
    
    public final int mode;
    /**
     * Read on each call, so changes to this Rect after construction move the epicenter.
     */
    public final Rect epicenter;

    public EpicenterRectCallback(Rect epicenter, int mode) {
        super();
        this.mode = mode;
        this.epicenter = epicenter;
    }

    @Override
    public final Rect onGetEpicenter(Transition transition) {
        // Mode 0 returns the rect even when it is empty. Any other mode returns null for an empty
        // rect such as 0,0,0,0.
        switch (this.mode) {
            case 0:
                return this.epicenter;
            default:
                return this.epicenter.isEmpty() ? null : this.epicenter;
        }
    }
}
