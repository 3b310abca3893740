/*
 * Converts an Android view's state, or a raw visibility constant, into a fragment
 * SpecialEffectsController operation state.
 */
package unnamed;

import androidx.fragment.app.SpecialEffectsController;
import android.view.View;

public final class VisibilityMapper {
    public static SpecialEffectsController.Operation.State getOperationState(View view) {
        view.getClass();
        // A fully transparent view whose visibility is still VISIBLE (0) is reported as INVISIBLE,
        // so alpha 0 takes priority over the visibility flag.
        if (view.getAlpha() == 0.0F && view.getVisibility() == 0) {
            return SpecialEffectsController.Operation.State.INVISIBLE;
        }
        return fromVisibility(view.getVisibility());
    }

    public static SpecialEffectsController.Operation.State fromVisibility(int i) {
        if (i != 0) {
            if (i != 4) {
                if (i == 8) {
                    return SpecialEffectsController.Operation.State.GONE;
                }
                // Any value other than 0 (VISIBLE), 4 (INVISIBLE) or 8 (GONE) goes to
                // throwIllegalArgument with the value in the message, and null is returned if that
                // call comes back.
                Logger2.throwIllegalArgument(MiscUtils.concatStringInt("Unknown visibility ", i));
                return null;
            }
            return SpecialEffectsController.Operation.State.INVISIBLE;
        }
        return SpecialEffectsController.Operation.State.VISIBLE;
    }
}
