package unnamed;

import com.dorranix.live.core.user.bean.UserInfoSeed;

/** The signed-in user's info, posted once the login is complete. */
public final class LoginSuccessEvent {
    public final UserInfoSeed userInfo;

    public LoginSuccessEvent(UserInfoSeed userInfo) {
        this.userInfo = userInfo;
    }
}
