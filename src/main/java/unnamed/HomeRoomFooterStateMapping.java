/*
 * Maps each HomeRoomFooterState ordinal to a fixed case number from 1 to 4, so switch statements
 * can branch on small ints. Each entry has its own try, so a constant missing at runtime leaves
 * its slot at 0 instead of failing class loading.
 */
package unnamed;

import com.dorranix.live.library.ui.home.viewmodel.HomeRoomFooterState;

public abstract class HomeRoomFooterStateMapping {
    public static final int[] $SwitchMap$com$dorranix$live$library$ui$home$viewmodel$HomeRoomFooterState;

    static {
        int[] states = new int[HomeRoomFooterState.values().length];
        try {
            states[HomeRoomFooterState.READY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            states[HomeRoomFooterState.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            states[HomeRoomFooterState.LOADING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            states[HomeRoomFooterState.END.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorranix$live$library$ui$home$viewmodel$HomeRoomFooterState = states;
    }
}
