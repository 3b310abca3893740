package unnamed;

import com.dorranix.live.core.user.bean.UserInfoSeed;

/**
 * The page state that carries a freshly loaded user, beside StringValueHolder for a failure's
 * message.
 */
public final class UserInfoValueHolder extends UiState {
    public final UserInfoSeed value;

    public UserInfoValueHolder(UserInfoSeed value) {
        this.value = value;
    }
}
