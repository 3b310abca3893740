package unnamed;

import com.dorranix.live.ui.page.me.UserInfoActivityApple;

/**
 * The profile's "more" sheet row that toggles the blacklist: a user already on it is taken off
 * (UserInfoReportTask mode 0, /blacklist/del), any other is put on it (mode 1, /blacklist/add).
 */
public final class ToggleStateAction implements ActionCallback {
    public final UserInfoActivityApple activity;
    public final boolean inBlacklist;

    public ToggleStateAction(UserInfoActivityApple activity, boolean inBlacklist) {
        this.activity = activity;
        this.inBlacklist = inBlacklist;
    }

    @Override
    public void perform2() {
        new UserInfoReportTask(activity, inBlacklist ? 0 : 1).run();
    }
}
