/*
 * Builds a table once, at class load, that maps each fragment operation state's ordinal to a small
 * case number.
 */
package unnamed;
import androidx.fragment.app.SpecialEffectsController;

public abstract class FragmentStateSwitchMap {
    // Switch case index for each operation state, indexed by the state's ordinal.
    public static final int[] $SwitchMap$androidx$fragment$app$SpecialEffectsController$Operation$State;

    static {
        int[] map = new int[SpecialEffectsController.Operation.State.values().length];
        // Each entry is guarded, so a state constant missing at runtime leaves its slot at 0 and
        // class setup still succeeds. 0 matches no case; REMOVED maps to 1 and INVISIBLE to 4.
        try {
            map[SpecialEffectsController.Operation.State.REMOVED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[SpecialEffectsController.Operation.State.VISIBLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[SpecialEffectsController.Operation.State.GONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[SpecialEffectsController.Operation.State.INVISIBLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$fragment$app$SpecialEffectsController$Operation$State = map;
    }
}
