package unnamed;

import com.dorranix.live.core.user.bean.UserInfoSeed;

/**
 * Users' profiles: the signed-in user's, and others' by uid, cached and fetched from the server
 * (/user/v3/get). Results of a fetch are sent as CoreClient2 events through ServiceLocator.
 * Registered to ResourceLoader by ApplicationApp. The default methods are the other names callers
 * use for the same operations.
 */
public interface UserService extends BaseView {

    /**
     * The signed-in user's profile, or null before it is known.
     */
    UserInfoSeed getCurrentUser();

    /**
     * The cached profile of uid, or null; refresh also fetches it anew.
     */
    UserInfoSeed getCacheUserInfo(long uid, boolean refresh);

    /**
     * Fetches the profile of uid when refresh is set or none is cached, and returns the cached one
     * meanwhile.
     */
    UserInfoSeed requestUserInfo(long uid, boolean refresh);

    /**
     * The cached profile with this user number, or null.
     */
    UserInfoSeed findUserByErbanNo(Long erbanNo);

    /**
     * Keeps userInfo as the cached profile of its uid.
     */
    void updateUserInfo(UserInfoSeed userInfo);

    default UserInfoSeed getCurrentUserInfo() {
        return getCurrentUser();
    }

    default UserInfoSeed getUserInfo() {
        return getCurrentUser();
    }

    default UserInfoSeed getUserInfo(long uid) {
        return getCacheUserInfo(uid, false);
    }

    default UserInfoSeed getCacheUserInfo(long uid) {
        return getCacheUserInfo(uid, false);
    }

    default UserInfoSeed getCacheUser(long uid) {
        return getCacheUserInfo(uid, false);
    }

    default UserInfoSeed getCachedUserInfo(long uid) {
        return getCacheUserInfo(uid, false);
    }

    default UserInfoSeed findUserInfo(long uid) {
        return getCacheUserInfo(uid, false);
    }

    default UserInfoSeed findUserInfo(long uid, boolean refresh) {
        return getCacheUserInfo(uid, refresh);
    }

    default UserInfoSeed requestUserInfo(long uid) {
        return requestUserInfo(uid, false);
    }

    default UserInfoSeed loadUserInfo(long uid) {
        return requestUserInfo(uid, true);
    }

    default UserInfoSeed refreshUser(long uid) {
        return requestUserInfo(uid, true);
    }

    default UserInfoSeed refreshUser() {
        return requestUserInfo(ServiceLocator.get(UserSession.class).getCurrentUid(), true);
    }

    default void saveUserInfo(UserInfoSeed userInfo) {
        updateUserInfo(userInfo);
    }

    /** The signed-in user's profile (MicActionHandler: null means nobody is signed in). */
    default UserInfoSeed getAuth() {
        return getCurrentUser();
    }

    /**
     * Sends a new account's first profile (LoginAddUserInfoActivityPear) to /user/update; the reply
     * goes to CoreClient2 as onCurrentUserInfoCompleteFig or onCurrentUserInfoCompleteFaithFig.
     */
    void completeUserInfo(UserInfoSeed userInfo, String channel, String pid, String roomUid, String inviteCode, String countryCode);

    /** Sends an invite code given on the complete-info dialog to /user/invite/addInviteCode. */
    void submitCode(String code);

    /**
     * Adds an uploaded photo (its URL) to the signed-in user's album at /user/photo/upload; the reply
     * goes to CoreClient2 as onRequestAddPhotoFig or onRequestAddPhotoFaithFig (UserModifyPhotosActivityLemon).
     */
    void requestAddPhoto(String url);

    /**
     * Removes the photo pid from the signed-in user's album at /user/photo/delPhoto; the reply goes to
     * CoreClient2 as onRequestDeletePhotoFig or onRequestDeletePhotoFaithFig (UserModifyPhotosActivityLemon).
     */
    void deletePhoto(long pid);

    /** The signed-in user's uid (RoomItemAdapter). */
    default long getUserId() {
        return ServiceLocator.get(UserSession.class).getUserId();
    }
}
