/*
 * Maps each LoadWaitViewStateEncourage ordinal to a switch case number: 1 for INITIAL, 2 for START
 * and 3 for END. Constants not listed here stay 0. Each assignment catches NoSuchFieldError, so a
 * constant missing at runtime leaves its slot at 0 instead of failing class initialisation.
 */
package unnamed;

import com.dorranix.live.v2.base.viewmodel.BaseViewModelEncourage;

public abstract class LoadWaitViewStateMapping {
    public static final int[] $SwitchMap$com$dorranix$live$v2$base$viewmodel$BaseViewModelEncourage$LoadWaitViewStateEncourage;

    static {
        // The array is sized to the enum's constant count, so every ordinal has a slot.
        int[] is = new int[BaseViewModelEncourage.LoadWaitViewStateEncourage.values().length];
        try {
            is[BaseViewModelEncourage.LoadWaitViewStateEncourage.INITIAL_Encourage.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[BaseViewModelEncourage.LoadWaitViewStateEncourage.START_Encourage.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[BaseViewModelEncourage.LoadWaitViewStateEncourage.END_Encourage.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$dorranix$live$v2$base$viewmodel$BaseViewModelEncourage$LoadWaitViewStateEncourage = is;
    }
}
