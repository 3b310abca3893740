package unnamed;

import com.dorranix.live.core.user.bean.UserInfoSeed;
import com.dorranix.live.library.ui.login.activity.LoginAddUserInfoActivityPear;

/**
 * Whether the new user on the profile screen may upload a GIF avatar: the signed-in user's own
 * right from the stored user info, unknown (null) without it.
 */
public final class GifLimitCallback implements GifSource {
    public final LoginAddUserInfoActivityPear activity;
    public final int kind;

    public GifLimitCallback(LoginAddUserInfoActivityPear activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Boolean canUseGif() {
        long uid = ((UserSession) ServiceLocator.get(UserSession.class)).getCurrentUid();
        UserInfoSeed info = ((UserService) ServiceLocator.get(UserService.class)).getUserInfo(uid);
        return info != null ? info.canUseGif() : null;
    }
}
