package unnamed;

import android.view.View;

import com.dorranix.live.ui.page.me.UserInfoActivityApple;

/**
 * Runs on the profile page's UI thread when its car (MP4) animation starts (kind 1: the animation
 * view shows) or ends (kind 2: it hides again).
 */
public final class UserInfoUiTask implements Runnable {
    public final UserInfoActivityApple activity;
    public final int kind;

    public UserInfoUiTask(UserInfoActivityApple activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        View animView = ((UserProfileBinding) this.activity.binding).animView;
        animView.setVisibility(this.kind == 1 ? View.VISIBLE : View.GONE);
    }
}
