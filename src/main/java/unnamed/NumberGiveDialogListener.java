package unnamed;

import com.dorranix.live.library.ui.MainActivityApple;

/**
 * The confirm button of "Use this number now?" (NumberGiveRecordBinding): claims the gifted pretty
 * number for the user (record type 1) through the main screen.
 */
public final class NumberGiveDialogListener implements CancelListener {
    public final ContextHolder3 callbacks;

    public NumberGiveDialogListener(ContextHolder3 callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onComplete2() {
        MainActivityApple.claimGiveRecordReward((MainActivityApple) callbacks.host, 1);
    }
}
