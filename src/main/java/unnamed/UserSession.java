package unnamed;

import android.app.Activity;

import com.dorranix.live.core.auth.AccountInfoSeed;
import com.dorranix.live.core.auth.ThirdUserInfo;
import com.dorranix.live.core.auth.TicketInfoGrape;
import com.dorranix.live.core.user.bean.UserInfoSeed;

/**
 * The signed-in account: login, SMS codes, sign-up, logout, the stored account and ticket, and the
 * IM token. Registered to com.dorranix.live.core.auth.AuthCoreImpl by ApplicationApp. Results are
 * sent as ObservableCallback events through ServiceLocator. The default methods are the other
 * names that callers use for the same operations.
 */
public interface UserSession extends BaseView {

    void setThirdUserInfo(ThirdUserInfo userInfo);

    void loginWithPassword(String phone, String pwd, String smsCode);

    void loginWithSms(String phone, String sms);

    void loginWithThirdParty(String openid, String unionid, String accessToken, int type, String email, String phone, String icon, String nickName, String fbDisplayName, String fbEmail, String fbUid, String fbPhotoUrl, String lastLoginType);

    void loginWithShortId(String shortId, String password);

    void sendSmsCode(String phone, int type);

    void sendSmsCodeWithArea(String phone, int type, String area);

    void registerAccount(String phone, String sms, String password, String countryCode);

    void resetPassword(String phone, String sms, String password, String countryCode);

    void postLogout();

    void postKickLogout();

    void postLogoutEvent();

    boolean isLoggedIn();

    long getCurrentUid();

    AccountInfoSeed getAccountInfo();

    /** Called when the stored account (tokens) changes; the main screen calls it after a login. */
    void onAccountChanged(AccountInfoSeed accountInfo);

    /** Called when the stored ticket changes. */
    void onTicketChanged(TicketInfoGrape ticketInfo);

    void reportError(String bizType, String data);

    String getTicket2();

    void connectRongIm();

    void reloadRongImToken();

    void redirectToPendingLogin(Activity activity);

    /**
     * Forgets the signed-in account, its ticket and session data.
     */
    void clearLoginState();

    /**
     * Asked when the server has rejected the session (a 401), before the credentials are
     * cleared: true while an account is still held, so its expiry is reported once.
     */
    default boolean isExpired() {
        return isLoggedIn();
    }

    default void clearSession() {
        clearLoginState();
    }

    default void clearCredentials() {
        clearLoginState();
    }

    /**
     * The signed-in user's profile, from the user core.
     */
    default UserInfoSeed getCurrentUser() {
        return ServiceLocator.getService(UserService.class).getCurrentUser();
    }

    default UserInfoSeed getUserInfo() {
        return getCurrentUser();
    }

    default void refreshUserInfo() {
        ServiceLocator.getService(UserService.class).refreshUser();
    }

    static UserSession getInstance() {
        return ServiceLocator.getService(UserSession.class);
    }

    /**
     * Whether an IM account (the uid as text) is the signed-in user's.
     */
    default boolean isSelf(String account) {
        return String.valueOf(getCurrentUid()).equals(account);
    }

    default long getUserId() {
        return getCurrentUid();
    }

    default long getUid() {
        return getCurrentUid();
    }

    default long getCurrentUserId() {
        return getCurrentUid();
    }

    default long currentUserId() {
        return getCurrentUid();
    }

    default long currentUid() {
        return getCurrentUid();
    }

    default long userId() {
        return getCurrentUid();
    }

    default long getMyUid() {
        return getCurrentUid();
    }

    default boolean isLogin() {
        return isLoggedIn();
    }

    default void logout() {
        postLogout();
    }

    default String getTicket() {
        return getTicket2();
    }

    default String getToken() {
        return getAccountInfo().getAccess_token();
    }

    default String getAccessToken() {
        return getAccountInfo().getAccess_token();
    }

    /**
     * The stored account also keeps the IM token per app key.
     */
    default AccountInfoSeed getTokenStore() {
        return getAccountInfo();
    }

    default void login(String phone, String pwd, String smsCode) {
        loginWithPassword(phone, pwd, smsCode);
    }

    default void loginWithSmsCode(String phone, String sms) {
        loginWithSms(phone, sms);
    }

    default void loginWithId(String shortId, String password) {
        loginWithShortId(shortId, password);
    }

    default void thirdPartyLogin(String openid, String unionid, String accessToken, int type, String email, String phone, String icon, String nickName, String fbDisplayName, String fbEmail, String fbUid, String fbPhotoUrl, String lastLoginType) {
        loginWithThirdParty(openid, unionid, accessToken, type, email, phone, icon, nickName, fbDisplayName, fbEmail, fbUid, fbPhotoUrl, lastLoginType);
    }

    default void register(String phone, String sms, String password, String countryCode) {
        registerAccount(phone, sms, password, countryCode);
    }

    default void sendSmsCode(String phone, int type, String area) {
        sendSmsCodeWithArea(phone, type, area);
    }

    default void requestSmsCode(String phone, int type, String area) {
        sendSmsCodeWithArea(phone, type, area);
    }

    default void requestCode(String phone, int type, String area) {
        sendSmsCodeWithArea(phone, type, area);
    }

    default void sendCode(String phone, int type) {
        sendSmsCode(phone, type);
    }

    default void reportLoginError(String bizType, String data) {
        reportError(bizType, data);
    }

    default void reportEvent(String bizType, String data) {
        reportError(bizType, data);
    }

    /** Sends a crash's details to the backend (/app/crash/v1/save). */
    void uploadCrash(String data);
}
