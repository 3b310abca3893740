/*
 * Maps RefreshState ordinals to case numbers for switch statements: RefreshFinish gives 1,
 * LoadFinish gives 2, and every other state gives 0.
 */
package unnamed;

import io.rong.imkit.widget.refresh.constant.RefreshState;

public abstract class RefreshStateSwitchHolder {
    public static final int[] $SwitchMap$io$rong$imkit$widget$refresh$constant$RefreshState;

    static {
        int[] is = new int[RefreshState.values().length];
        // A constant absent at run time is skipped rather than breaking class loading.
        try {
            is[RefreshState.RefreshFinish.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[RefreshState.LoadFinish.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$rong$imkit$widget$refresh$constant$RefreshState = is;
    }
}
