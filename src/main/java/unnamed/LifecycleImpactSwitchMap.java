/*
 * Maps LifecycleImpact ordinals to fixed labels: ADDING to 1, REMOVING to 2 and NONE to 3, so a
 * switch can branch on them. Each entry is filled in its own try block. If a constant is missing
 * at run time, only that slot stays 0 and the class still loads.
 */
package unnamed;

import androidx.fragment.app.SpecialEffectsController;

public abstract class LifecycleImpactSwitchMap {

    // Maps LifecycleImpact ordinals to switch case labels
    public static final int[] $SwitchMap$androidx$fragment$app$SpecialEffectsController$Operation$LifecycleImpact;

    static {
        int[] ordinals = new int[SpecialEffectsController.Operation.LifecycleImpact.values().length];
        try {
            ordinals[SpecialEffectsController.Operation.LifecycleImpact.ADDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SpecialEffectsController.Operation.LifecycleImpact.REMOVING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SpecialEffectsController.Operation.LifecycleImpact.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$fragment$app$SpecialEffectsController$Operation$LifecycleImpact = ordinals;
    }
}
