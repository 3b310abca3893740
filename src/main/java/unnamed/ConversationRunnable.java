/*
 * Runnable that refreshes the title of a conversation activity when run. It takes a mode value,
 * but every mode leads to the same updateTitle call.
 */
package unnamed;

import com.dorranix.live.ui.page.rc_room.activity.RcConversationActivityFig;

public final class ConversationRunnable implements Runnable {
    /**
     * Picks the switch branch in run; 0 and every other value currently do the same thing.
     */
    public final int mode;
    public final RcConversationActivityFig activity;

    public ConversationRunnable(RcConversationActivityFig fig, int i) {
        this.mode = i;
        this.activity = fig;
    }

    @Override
    public final void run() {
        int i = this.mode;
        RcConversationActivityFig sourceActivity = this.activity;
        switch (i) {
            case 0: {
                int flag = RcConversationActivityFig.defaultFlag;
                sourceActivity.updateTitle();
                return;
            }
            default: {
                int flag = RcConversationActivityFig.defaultFlag;
                sourceActivity.updateTitle();
                return;
            }
        }
    }
}
