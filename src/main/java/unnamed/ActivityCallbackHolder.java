package unnamed;

import com.dorranix.live.core.user.bean.UserInfoSeed;
import com.dorranix.live.library.ui.login.activity.CompleteInfoDialogActivityLychee;

/**
 * Whether the user filling in the complete-info dialog may upload a GIF avatar: that user's own
 * right, unknown (null) until the user info has loaded.
 */
public final class ActivityCallbackHolder implements GifSource {
    public final CompleteInfoDialogActivityLychee activity;
    public final int kind;

    public ActivityCallbackHolder(CompleteInfoDialogActivityLychee activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Boolean canUseGif() {
        UserInfoSeed info = activity.userInfo;
        return info != null ? info.canUseGif() : null;
    }
}
