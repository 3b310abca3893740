package unnamed;

import com.dorranix.live.ui.page.rc_room.activity.RcDialogConversationActivityLemon;

/**
 * Run on the UI thread when the chat partner's group (kind 0) or user (kind 1) info changes:
 * the in-room chat's title is rebuilt from the new info.
 */
public final class UserInfoUpdateTask implements Runnable {
    public final RcDialogConversationActivityLemon activity;
    public final int kind;

    public UserInfoUpdateTask(RcDialogConversationActivityLemon activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.updateTitle();
    }
}
