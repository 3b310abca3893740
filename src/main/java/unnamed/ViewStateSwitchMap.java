/*
 * Maps each ordinal to a case number from 1 to 3, and any ordinal not listed stays 0.
 */
package unnamed;

import com.dorranix.live.v2.base.viewmodel.BaseViewModelEncourage;

/**
 * Ordinal-to-case table for switches over LoadWaitViewStateEncourage.
 */
public abstract class ViewStateSwitchMap {
    public static final int[] $SwitchMap$com$dorranix$live$v2$base$viewmodel$BaseViewModelEncourage$LoadWaitViewStateEncourage;

    static {
        // The array is sized from values(), so every ordinal has a slot: INITIAL_Encourage maps to
        // 1, START_Encourage to 2 and END_Encourage to 3.
        int[] is = new int[BaseViewModelEncourage.LoadWaitViewStateEncourage.values().length];
        // Each entry is guarded on its own, so a constant missing at runtime only leaves its own
        // slot 0.
        try {
            is[BaseViewModelEncourage.LoadWaitViewStateEncourage.INITIAL_Encourage.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[BaseViewModelEncourage.LoadWaitViewStateEncourage.START_Encourage.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[BaseViewModelEncourage.LoadWaitViewStateEncourage.END_Encourage.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorranix$live$v2$base$viewmodel$BaseViewModelEncourage$LoadWaitViewStateEncourage = is;
    }
}
