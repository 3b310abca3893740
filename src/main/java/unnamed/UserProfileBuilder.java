package unnamed;

import com.dorranix.live.core.user.bean.UserInfoSeed;

/** Builds the user profile a list row knows (for the user dialog) from its own fields. */
public final class UserProfileBuilder {
    private UserProfileBuilder() {
    }

    public static UserInfoSeed build(long uid, String nick, String avatar, int experLevel, int charmLevel, int gender, String countryCode) {
        UserInfoSeed user = new UserInfoSeed();
        user.setUid(uid);
        user.setNick(nick);
        user.setAvatar(avatar);
        user.setExperLevel(experLevel);
        user.setCharmLevel(charmLevel);
        user.setGender(gender);
        user.setCountryCode(countryCode);
        return user;
    }
}
