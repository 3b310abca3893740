package unnamed;

import com.dorranix.live.ui.page.me.UserInfoActivityApple;

/**
 * The profile page's delayed task: posted 200 ms after the last scroll of another user's profile
 * (RankScrollListener), it slides the bottom bar back in.
 */
public final class UserInfoRunnable implements Runnable {
    public final UserInfoActivityApple activity;
    public final int kind;

    public UserInfoRunnable(UserInfoActivityApple activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.toggleSlideView();
    }
}
