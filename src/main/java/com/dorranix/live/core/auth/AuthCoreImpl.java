/*
 * Runs the account sign-in lifecycle against the backend. Each login method posts credentials,
 * saves the returned account, copies its uid into the shared session reference, then requests a
 * ticket; when the ticket arrives the common request headers are refreshed and onLoginMango is
 * dispatched. Request outcomes reach listeners as named ObservableCallback events through
 * ServiceLocator, so every request method returns before the server answers. Account and ticket
 * are stored through NumberFormatter and read back on each call rather than kept in fields.
 * clearLoginState wipes that stored state, and the small callback classes in this package turn
 * sign-up, SMS, binding, password and report answers into events.
 */
package com.dorranix.live.core.auth;

import org.greenrobot.eventbus.EventBus;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.appframework.util.JniUtilsApple;
import com.allevo.appframework.util.config.BasicConfig;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.google.firebase.auth.FirebaseAuth;
import com.dorranix.live.core.linked.LinkedInfoSeed;
import com.dorranix.live.library.ApplicationApp;
import com.dorranix.live.library.ui.login.LastLoginEnum;
import com.dorranix.live.library.ui.login.activity.LoginActivityApple;
import com.dorranix.live.library.utils.BannerManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.AppLogger2;
import unnamed.AppUtils;
import unnamed.BridgeHost;
import unnamed.HeaderProvider;
import unnamed.AsyncExecutors;
import unnamed.BaseRepository;
import unnamed.BitmapDecoder;
import unnamed.CommonHelper;
import unnamed.CommonUtils2;
import unnamed.EmptyStubTwo;
import unnamed.EventDispatcher;
import unnamed.FlagHolder2;
import unnamed.LemonLogger;
import unnamed.LinkedSeedProvider;
import unnamed.MiscUtils2;
import unnamed.NumberFormatter;
import unnamed.ObservableCallback;
import unnamed.ParamMapFactory;
import unnamed.Preconditions;
import unnamed.ReflectionInvoker;
import unnamed.RoomChatState;
import unnamed.RongImInitializer;
import unnamed.ServiceLocator;
import unnamed.SpUtils;
import unnamed.StringUtils3;
import unnamed.TaskRunnable2;
import unnamed.TraceParamUtil;
import unnamed.UserIdStore;
import unnamed.UserInfoProvider;

/**
 * Extends BaseRepository, whose checkMember signal is used for the not-logged-in case in
 * connectRongIm. Apart from thirdUserInfo, the class keeps no login state of its own.
 */
public class AuthCoreImpl extends BaseRepository implements UserInfoProvider {

    /**
     * Set through setThirdUserInfo and returned by getThirdUserInfo. No other method here reads
     * it, and clearLoginState does not reset it.
     */
    public ThirdUserInfo thirdUserInfo;

    @Override
    public void setThirdUserInfo(ThirdUserInfo userInfo) {
        this.thirdUserInfo = userInfo;
    }

    public ThirdUserInfo getThirdUserInfo() {
        return thirdUserInfo;
    }

    @Override
    public void loginWithPassword(String phone, String pwd, String smsCode) {
        HashMap<String, String> map = ParamMapFactory.create();
        map.put("phone", phone);
        map.put("version", ReflectionInvoker.getAppVersion(BasicConfig.INSTANCE_Apple.getAppContextApple()));
        map.put("client_id", "YOUR_CLIENT_ID");
        map.put("username", phone);
        String passWord;
        try {
            // If encryption throws, an empty password is sent instead of aborting, and the server
            // decides the outcome.
            passWord = BitmapDecoder.encryptPassword(pwd);
        } catch (Exception e) {
            e.printStackTrace();
            passWord = "";
        }
        map.put("password", passWord);
        map.put("grant_type", "password");
        map.put("client_secret", "YOUR_CLIENT_SECRET");
        map.put("smsCode", smsCode);
        // Any non-blank SMS code selects access type 2, otherwise 1. For example, smsCode "  "
        // trims to length 0 and gives "1", while "1234" gives "2". smsCode must not be null, since
        // it is trimmed.
        map.put("accessType", smsCode.trim().length() > 0 ? "2" : "1");
        try {
            // Device fingerprint: the device id is encrypted with a key and IV from the native
            // helper and sent as V1_ followed by the result. Any exception leaves the fingerprint
            // field out, but the request is still sent.
            String deviceId = Preconditions.getDeviceId(BasicConfig.INSTANCE_Apple.getAppContextApple());
            String key = JniUtilsApple.aesRegisterKeyApple();
            String secret = JniUtilsApple.aesRegisterIvApple();

            String fingerprint = BitmapDecoder.encrypt(deviceId, key, secret);
            map.put("fingerprint", "V1_" + fingerprint);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkHttpManagerCherry.getInstance().doPostRequest(MiscUtils2.tokenPrefix.concat("/oauth/token"), map, new OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<AccountInfoSeed>>() {
            @Override
            public void onError(Exception e) {
                LemonLogger.logError("AuthCoreImplCherry", e.getMessage());
                ServiceLocator.dispatchEvent(ObservableCallback.class, "onLoginFailMango", e.getMessage());
                ServiceLocator.dispatchEvent(ObservableCallback.class, "onLoginFailFeedbackMango", phone, e.getMessage());
            }

            @Override
            public void onResponse(ServiceResultOrange<AccountInfoSeed> response) {
                if (response.isSuccessOrange()) {
                    AccountInfoSeed accountInfo = response.getData();
                    NumberFormatter.saveAccountInfo(accountInfo);
                    // The session reference gets the uid only when it is above 0; otherwise it is
                    // set to "".
                    saveUidToken(AuthCoreImpl.this, accountInfo);
                    // fetchTicket reads the account back from storage, so it must run after
                    // saveAccountInfo.
                    fetchTicket(3);
                } else {
                    // A refused login first wipes the stored account, ticket and session uid
                    // through clearLoginState, then reports the server message with the phone.
                    clearLoginState();
                    ServiceLocator.dispatchEvent(ObservableCallback.class, "onLoginFailMango", response.getMessage());
                    ServiceLocator.dispatchEvent(ObservableCallback.class, "onLoginFailFeedbackMango", phone, response.getMessage());
                }
            }
        });
    }

    @Override
    public void loginWithSmsCode(String phone, String sms) {
        HashMap<String, String> map = ParamMapFactory.create();
        map.put("phone", phone);
        map.put("version", ReflectionInvoker.getAppVersion(BasicConfig.INSTANCE_Apple.getAppContextApple()));
        map.put("smsCode", sms);
        OkHttpManagerCherry.getInstance().doPostRequest(MiscUtils2.tokenPrefix.concat("/userserv/sms/login"), map, new OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<AccountInfoSeed>>() {
            @Override
            public void onError(Exception e) {
                LemonLogger.logError("AuthCoreImplCherry", e.getMessage());
                ServiceLocator.dispatchEvent(ObservableCallback.class, "onLoginFailMango", e.getMessage());
                ServiceLocator.dispatchEvent(ObservableCallback.class, "onLoginFailFeedbackMango", phone, e.getMessage());
            }

            @Override
            public void onResponse(ServiceResultOrange<AccountInfoSeed> response) {
                if (response.isSuccessOrange()) {
                    // Written before fetchTicket so that the ticket request sends it as
                    // login_type.
                    SpUtils.getInstance("").putString2("last_login", LastLoginEnum.SMS.getLastLoginType());
                    AccountInfoSeed accountInfo = response.getData();
                    NumberFormatter.saveAccountInfo(accountInfo);
                    saveUidToken(AuthCoreImpl.this, accountInfo);
                    fetchTicket(3);
                } else {
                    clearLoginState();
                    ServiceLocator.dispatchEvent(ObservableCallback.class, "onLoginFailMango", response.getMessage());
                    ServiceLocator.dispatchEvent(ObservableCallback.class, "onLoginFailFeedbackMango", phone, response.getMessage());
                }
            }
        });
    }

    @Override
    public void thirdPartyLogin(String openid, String unionid, String accessToken, int type, String phone, String nickName, String icon, String email, String fbUid, String fbEmail, String fbDisplayName, String fbPhotoUrl, String lastLoginType) {
        HashMap<String, String> map = CommonUtils2.mapOfTwo("openid", openid, "unionid", unionid);
        map.put("access_token", accessToken);
        map.put("type", String.valueOf(type));
        map.put("email", email);
        map.put("phone", phone);
        map.put("avatar", icon);
        map.put("username", nickName);
        map.put("fbDisplayName", fbDisplayName);
        map.put("fbEmail", fbEmail);
        map.put("fbUid", fbUid);
        map.put("fbPhotoUrl", fbPhotoUrl);
        try {
            String deviceId = Preconditions.getDeviceId(BasicConfig.INSTANCE_Apple.getAppContextApple());
            String key = JniUtilsApple.aesRegisterKeyApple();
            String secret = JniUtilsApple.aesRegisterIvApple();

            String fingerprint = BitmapDecoder.encrypt(deviceId, key, secret);
            map.put("fingerprint", "V1_" + fingerprint);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkHttpManagerCherry.getInstance().doPostRequest(MiscUtils2.tokenPrefix.concat("/acc/third/login"), map, new OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<AccountInfoSeed>>() {
            @Override
            public void onError(Exception e) {
                Objects.toString(e);
                LemonLogger.logError("AuthCoreImplCherry", e.getMessage());
                ServiceLocator.dispatchEvent(ObservableCallback.class, "onLoginFailMango", e.getMessage());
                ServiceLocator.dispatchEvent(ObservableCallback.class, "onLoginFailFeedbackMango", "", e.getMessage());
            }

            @Override
            public void onResponse(ServiceResultOrange<AccountInfoSeed> response) {
                if (response != null) {
                    response.toString();
                }
                if (response.isSuccessOrange()) {
                    SpUtils.getInstance("").putString2("last_login", lastLoginType);
                    AccountInfoSeed accountInfo = response.getData();
                    NumberFormatter.saveAccountInfo(accountInfo);
                    // 更新 uid 和 token，发送获取 ticket 的请求
                    saveUidToken(AuthCoreImpl.this, accountInfo);
                    // This call's parameter order differs from thirdPartyLogin's, and the values
                    // are matched by name. Keep them matched when editing either signature.
                    // lastLoginType is the only value not forwarded.
                    fetchTicketAfterThirdLogin(openid, unionid, accessToken, type, email, phone, icon, nickName, fbDisplayName, fbEmail, fbUid, fbPhotoUrl);
                } else {
                    ServiceLocator.dispatchEvent(ObservableCallback.class, "onLoginFailMango", response.getMessage());
                    ServiceLocator.dispatchEvent(ObservableCallback.class, "onLoginFailFeedbackMango", "", response.getMessage());
                }
            }
        });
    }

    /**
     * Makes the same ticket request as fetchTicket. On success it starts bindThirdPartyAccount,
     * then dispatches onLoginMango with the provider type instead of a fixed login type.
     */
    public void fetchTicketAfterThirdLogin(String openid, String unionid, String accessToken, int type, String email, String phone, String icon, String nickName, String fbDisplayName, String fbEmail, String fbUid, String fbPhotoUrl) {
        AccountInfoSeed accountInfo = getAccountInfo();
        String access_token = accountInfo.getAccess_token();
        // getAccountInfo never returns null. When the token is empty, the method returns with no
        // request and no event, so listeners waiting on the login hear nothing.
        if (TextUtils.isEmpty(access_token)) {
            return;
        }

        HashMap<String, String> params = CommonUtils2.mapOfTwo("issue_type", "multi", "access_token", access_token);
        // login_type is added only when last_login holds a non-empty value.
        String loginWay = SpUtils.getInstance("").prefs.getString("last_login", "");
        if (!TextUtils.isEmpty(loginWay)) {
            params.put("login_type", loginWay);
        }

        OkHttpManagerCherry.getInstance().getRequest(MiscUtils2.tokenPrefix.concat("/oauth/ticket"), params, new OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<TicketInfoGrape>>() {
            @Override
            public void onError(Exception e) {
                notifyLoginFailure(AuthCoreImpl.this, e.getMessage());
            }

            @Override
            public void onResponse(ServiceResultOrange<TicketInfoGrape> response) {
                if (response != null && response.isSuccessOrange() && response.getData() != null) {
                    TicketInfoGrape ticketInfo = response.getData();
                    NumberFormatter.saveTicketInfo(ticketInfo);
                    onTicketChanged(ticketInfo);

                    // The bind post is started before onLoginMango is dispatched, but its answer
                    // is handled later in its own callback.
                    bindThirdPartyAccount(openid, unionid, accessToken, type, email, phone, icon, nickName, fbDisplayName, fbEmail, fbUid, fbPhotoUrl);

                    ServiceLocator.dispatchEvent(ObservableCallback.class, "onLoginMango", getAccountInfo(), type);
                } else if (response != null && response.getCode() == 401) {
                    postLogoutEvent();
                    notifyLoginFailure(AuthCoreImpl.this, response.getMessage());
                } else {
                    // Covers a null response, a non-success code and a success without data. A
                    // null response reports an empty message.
                    notifyLoginFailure(AuthCoreImpl.this, response == null ? "" : response.getMessage());
                }
            }
        });

    }

    @Override
    public void loginWithId(String shortId, String passwrod) {
        HashMap<String, String> map = ParamMapFactory.create();
        map.put("shortId", shortId);
        map.put("version", ReflectionInvoker.getAppVersion(BasicConfig.INSTANCE_Apple.getAppContextApple()));
        String passWord;
        try {
            passWord = BitmapDecoder.encryptPassword(passwrod);
        } catch (Exception e) {
            e.printStackTrace();
            passWord = "";
        }
        map.put("password", passWord);
        OkHttpManagerCherry.getInstance().doPostRequest(MiscUtils2.tokenPrefix.concat("/userserv/id/login"), map, new OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<AccountInfoSeed>>() {
            @Override
            public void onError(Exception e) {
                LemonLogger.logError("AuthCoreImplCherry", e.getMessage());
                ServiceLocator.dispatchEvent(ObservableCallback.class, "onLoginFailMango", e.getMessage());
                ServiceLocator.dispatchEvent(ObservableCallback.class, "onLoginFailFeedbackMango", shortId, e.getMessage());
            }

            @Override
            public void onResponse(ServiceResultOrange<AccountInfoSeed> response) {
                if (response.isSuccessOrange()) {
                    SpUtils.getInstance("").putString2("last_login", LastLoginEnum.ID.getLastLoginType());
                    AccountInfoSeed accountInfo = response.getData();
                    NumberFormatter.saveAccountInfo(accountInfo);
                    saveUidToken(AuthCoreImpl.this, accountInfo);
                    fetchTicket(3);
                } else {
                    clearLoginState();
                    ServiceLocator.dispatchEvent(ObservableCallback.class, "onLoginFailMango", response.getMessage());
                    ServiceLocator.dispatchEvent(ObservableCallback.class, "onLoginFailFeedbackMango", shortId, response.getMessage());
                }
            }
        });
    }

    @Override
    public void sendSmsCode(String phone, int type) {
        HashMap<String, String> params = ParamMapFactory.create();
        params.put("phone", phone);
        params.put("type", String.valueOf(type));
        OkHttpManagerCherry.getInstance().getRequest(MiscUtils2.tokenPrefix.concat("/acc/sms"), params, new SmsCallback());
    }

    @Override
    public void sendSmsCode(String phone, int type, String area) {
        HashMap<String, String> params = ParamMapFactory.create();
        params.put("phone", phone);
        params.put("type", String.valueOf(type));
        params.put("areaCode", area);
        OkHttpManagerCherry.getInstance().getRequest(MiscUtils2.tokenPrefix.concat("/acc/sms"), params, new SmsAreaCallback());
    }

    @Override
    public void register(String phone, String sms, String passwrod, String countryCode) {
        HashMap<String, String> map = CommonUtils2.mapOfTwo("phone", phone, "smsCode", sms);
        String passWord;
        try {
            passWord = BitmapDecoder.encryptPassword(passwrod);
        } catch (Exception e) {
            e.printStackTrace();
            passWord = "";
        }
        map.put("password", passWord);
        map.put("os", "android");
        map.put("countryCode", countryCode);
        try {
            String deviceId = Preconditions.getDeviceId(BasicConfig.INSTANCE_Apple.getAppContextApple());
            String key = JniUtilsApple.aesRegisterKeyApple();
            String secret = JniUtilsApple.aesRegisterIvApple();

            String fingerprint = BitmapDecoder.encrypt(deviceId, key, secret);
            map.put("fingerprint", "V1_" + fingerprint);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LinkedInfoSeed linkedInfo = ((LinkedSeedProvider) ServiceLocator.getService(LinkedSeedProvider.class)).getLinkedInfoSeed();
        // The linkedme channel is sent only when linked info exists and its channel is non-empty.
        if (null != linkedInfo && !TextUtils.isEmpty(linkedInfo.getChannel())) {
            map.put("linkedmeChannel", linkedInfo.getChannel());
        }

        OkHttpManagerCherry.getInstance().doPostRequest(MiscUtils2.tokenPrefix.concat("/acc/signup"), map, new SignupCallback());
    }

    @Override
    public void postLogout() {
        postLogoutEvent();
    }

    @Override
    public void postKickLogout() {
        EventDispatcher.dispatch(new TaskRunnable2(8, this, "onKickedLogoutMango"));
    }

    @Override
    public boolean isLoggedIn() {
        // token 不为空 且 uid 不为空 且 uid 大于 0
        AccountInfoSeed account = NumberFormatter.loadAccountInfo();
        // Reads the stored account on every call. A null account counts as logged out.
        return account != null
                && !TextUtils.isEmpty(account.getAccess_token())
                && !TextUtils.isEmpty(String.valueOf(account.getUid()))
                && account.getUid() > 0
                && !TextUtils.isEmpty(account.getAccess_token());
    }

    @Override
    public long getCurrentUid() {
        AccountInfoSeed accountInfo = NumberFormatter.loadAccountInfo();
        // Returns 0 when no account is stored.
        return accountInfo == null ? 0 : accountInfo.getUid();
    }

    /**
     * Sends both the login-failure and the ticket-failure event. A null message becomes "", so
     * listeners never receive null from here.
     */
    public static void notifyLoginFailure(AuthCoreImpl authCoreImpl, String message) {
        String msg = message == null ? "" : message;
        ServiceLocator.dispatchEvent(ObservableCallback.class, "onLoginFailMango", msg);
        ServiceLocator.dispatchEvent(ObservableCallback.class, "onRequestTicketFailMango", msg);
    }

    /**
     * Exchanges the stored access token for tickets at /oauth/ticket with issue_type multi. On
     * success the ticket is saved, the headers are refreshed through onTicketChanged, and
     * onLoginMango is dispatched with the current account and loginType; the password, SMS and id
     * logins all pass 3. With no stored token, it returns with no request and no event.
     */
    public void fetchTicket(final int loginType) {
        AccountInfoSeed accountInfo = getAccountInfo();
        String access_token = accountInfo.getAccess_token();
        if (TextUtils.isEmpty(access_token)) {
            return;
        }

        HashMap<String, String> params = CommonUtils2.mapOfTwo("issue_type", "multi", "access_token", access_token);
        String loginWay = SpUtils.getInstance("").prefs.getString("last_login", "");
        if (!TextUtils.isEmpty(loginWay)) {
            params.put("login_type", loginWay);
        }

        OkHttpManagerCherry.getInstance().getRequest(MiscUtils2.tokenPrefix.concat("/oauth/ticket"), params, new OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<TicketInfoGrape>>() {
            @Override
            public void onError(Exception e) {
                notifyLoginFailure(AuthCoreImpl.this, e.getMessage());
            }

            @Override
            public void onResponse(ServiceResultOrange<TicketInfoGrape> response) {
                if (response != null && response.isSuccessOrange() && response.getData() != null) {
                    TicketInfoGrape ticketInfo = response.getData();
                    NumberFormatter.saveTicketInfo(ticketInfo);
                    onTicketChanged(ticketInfo);
                    // The account is read again so that listeners get it as stored when the ticket
                    // arrived.
                    ServiceLocator.dispatchEvent(ObservableCallback.class, "onLoginMango", getAccountInfo(), loginType);
                } else if (response != null && response.getCode() == 401) {
                    postLogoutEvent();
                    notifyLoginFailure(AuthCoreImpl.this, response.getMessage());
                } else {
                    notifyLoginFailure(AuthCoreImpl.this, response == null ? "" : response.getMessage());
                }
            }
        });
    }

    public void onAccountChanged(AccountInfoSeed accountInfo) {

    }

    /**
     * Called in both ticket callbacks right after saveTicketInfo. The values it copies into the
     * shared header map are read back by getTicket2 and getCurrentUid, not taken from the
     * ticketInfo argument.
     */
    public void onTicketChanged(TicketInfoGrape ticketInfo) {
        // Every API request carries the stored ticket and the user's uid as "ruid" (QueryParameterInterceptor
        // appends the provider's entries); "uid" is left to the requests that name a user with it.
        Map<String, String> common = ((HeaderProvider) BridgeHost.coordinator.headerProvider).headers;
        // Empty string when no ticket is cached.
        common.put("ticket", getTicket2());
        // When no account is stored, ruid becomes "0".
        common.put("ruid", String.valueOf(getCurrentUid()));
        // The signed-in account's session for the home pages (clearLoginState ends it).
        UserIdStore.updateUserId(getCurrentUid(), getCurrentUid());
    }

    @Override
    public AccountInfoSeed getAccountInfo() {
        AccountInfoSeed accountInfo = NumberFormatter.loadAccountInfo();
        if (accountInfo != null) {
            return accountInfo;
        } else {
            AccountInfoSeed infoSeed = new AccountInfoSeed();
            return infoSeed;
        }
    }

    @Override
    public void reportError(String bizType, String data) {
        HashMap<String, String> reportParam = CommonUtils2.mapOfTwo("bizType", bizType, "data", data);
        Map<String, String> signParams = OkHttpManagerCherry.getInstance().getSignHeader(MiscUtils2.tokenPrefix.concat("/app/error/v1/save"), null, reportParam);
        OkHttpManagerCherry.getInstance().doPostRequest(MiscUtils2.tokenPrefix.concat("/app/error/v1/save"), signParams, reportParam, new ErrorReportCallback());
    }

    /**
     * Makes the same signed post as reportError, to the crash endpoint, with only the data field.
     * CrashReportCallback only logs transport errors.
     */
    public void uploadCrash(String data) {
        HashMap<String, String> map = ParamMapFactory.create();
        map.put("data", data);
        Map<String, String> signParams = OkHttpManagerCherry.getInstance().getSignHeader(MiscUtils2.tokenPrefix.concat("/app/crash/v1/save"), null, map);
        OkHttpManagerCherry.getInstance().doPostRequest(MiscUtils2.tokenPrefix.concat("/app/crash/v1/save"), signParams, map, new CrashReportCallback());
    }

    @Override
    public String getTicket2() {
        TicketInfoGrape cachedTicket = (TicketInfoGrape) CommonHelper.readCacheEntry(BasicConfig.INSTANCE_Apple, "TicketInfo");
        if (cachedTicket != null && cachedTicket.getTickets() != null && cachedTicket.getTickets().size() > 0) {
            return cachedTicket.getTickets().get(0).getTicket();
        }
        return "";
    }

    @Override
    public void connectRongIm() {
        if (!isLoggedIn()) {
            checkMember(ObservableCallback.class, "onNeedLoginMango");
            return;
        }
        AccountInfoSeed account = getAccountInfo();
        String appKey = RongImInitializer.getAppKey();
        String token = account.readRongCloudToken(appKey);
        if (!TextUtils.isEmpty(token)) {
            AppLogger2.logInfo("RongIM", "Open local database with cached RongCloud token");
            ServiceLocator.dispatchEvent(ObservableCallback.class, "onRCIMLoginMango", token);
        } else {
            String userId = String.valueOf(account.getUid());
            AppLogger2.logInfo("RongIM", "rong im get token");
            HashMap<String, String> params = ParamMapFactory.create();
            params.put("uid", userId);
            OkHttpManagerCherry.getInstance().doPostRequest(MiscUtils2.tokenPrefix.concat("/acc/im/rcToken"), params, new TokenCallback(this, userId));
        }
    }

    @Override
    public void reloadRongImToken() {
        AccountInfoSeed account = getAccountInfo();
        String userId = account.getUid() + "";
        AppLogger2.logInfo("RongIM", "reload rong im get token");
        HashMap<String, String> params = ParamMapFactory.create();
        params.put("uid", userId);
        OkHttpManagerCherry.getInstance().doPostRequest(MiscUtils2.tokenPrefix.concat("/acc/im/rcToken"), params, new ReloadTokenCallback(this, userId));
    }

    @Override
    public void postLogoutEvent() {
        EventDispatcher.dispatch(new TaskRunnable2(8, this, "onLogoutMango"));
    }

    @Override
    public void redirectToPendingLogin(Activity activity) {
        SpUtils utils = SpUtils.getInstance("");
        boolean needLogin = utils.prefs.getBoolean("pending_login_redirect", false);
        if (!needLogin) return;
        // Returning here leaves the flag set, so a later call with a live activity still
        // redirects.
        if (activity.isFinishing() || activity.isDestroyed()) return;
        if (!isLoggedIn() && !(activity instanceof LoginActivityApple)) {
            try {
                LoginActivityApple.start(activity);
                // The flag is cleared only after start returns. If start throws, the flag stays
                // set and the next call retries.
                utils.putBoolean2("pending_login_redirect", false, true);
            } catch (Exception e) {
                AppLogger2.logError("AuthCoreImplCherry", "Failed to open login after logout", e);
            }
        } else {
            // Already logged in, or already on the login screen: no redirect is needed, so the
            // flag is cleared.
            utils.putBoolean2("pending_login_redirect", false, true);
        }
    }

    /**
     * Ends the local session after a refused login. UserIdStore moves from the current uid to 0
     * before the account is overwritten, because afterwards getCurrentUid would read the
     * replacement account instead of the one being signed out.
     */
    public void clearLoginState() {
        UserIdStore.updateUserId(getCurrentUid(), 0L);
        EventBus.getDefault().post(new EmptyStubTwo());
        EventBus.getDefault().post(new FlagHolder2(false));
        // 清用户数据
        NumberFormatter.saveAccountInfo(new AccountInfoSeed());
        // 清 uid
        AsyncExecutors.sessionRef.set("");
        // 清用户 trace param
        TraceParamUtil.clearTraceParams();
        // 清 ticket
        NumberFormatter.saveTicketInfo(new TicketInfoGrape());
        // Leaves any chat room before the Firebase and banner steps.
        RoomChatState.getInstance().exitRoom();

        // 登出 Firebase
        try {
            // The Firebase and banner steps each have their own try. A Firebase failure is logged
            // and still lets banners be cleared, and neither step can undo the wipes above.
            Context appContext = BasicConfig.INSTANCE_Apple.getAppContextApple();
            ApplicationApp.initFirebase(appContext);
            FirebaseAuth.getInstance().signOut();
        } catch (Exception e) {
            AppLogger2.logError("AuthCoreImplCherry", "Failed to sign out Firebase", e);
        }
        // 清理通知中心顶部通知条
        try {
            int count = BannerManager.firstSlotY;
            AppUtils.utils.clearBanners();
        } catch (Exception e) {
            AppLogger2.logError("AuthCoreImplCherry", "Failed to clear notification banners", e);
        }
    }

    /**
     * Copies the account's uid into the shared session reference as text. When the account is null
     * or its uid is 0 or below, the reference is set to "" instead; for example, uid 0 gives "".
     */
    public static void saveUidToken(AuthCoreImpl authCoreImpl, AccountInfoSeed accountInfo) {
        if (null != accountInfo && 0 < accountInfo.getUid()) {
            String uidTemStr = String.valueOf(accountInfo.getUid());
            AtomicReference<String> reference = AsyncExecutors.sessionRef;
            String tempBuildResult = "";
            if (uidTemStr != null) {
                tempBuildResult = StringUtils3.toBuilder(uidTemStr).toString();
            }

            String uid = tempBuildResult != null ? tempBuildResult : "";
            reference.set(uid);
        } else {
            AsyncExecutors.sessionRef.set("");
        }
    }

    /**
     * Requests an SMS code for binding a withdrawal phone. BindSmsCallback reports only failures.
     */
    public void requestWithdrawPhoneCode(String phone) {
        HashMap<String, String> params = ParamMapFactory.create();
        params.put("phone", phone);
        OkHttpManagerCherry.getInstance().getRequest(MiscUtils2.tokenPrefix.concat("/withDraw/phoneCode"), params, new BindSmsCallback());
    }

    /**
     * Submits the phone and code to /withDraw/phone. On success, BindPhoneCallback refreshes the
     * current user.
     */
    public void verifyWithdrawPhone(String phone, String smsCode) {
        HashMap<String, String> params = CommonUtils2.mapOfTwo("phone", phone, "code", smsCode);
        OkHttpManagerCherry.getInstance().doPostRequest(MiscUtils2.tokenPrefix.concat("/withDraw/phone"), params, new BindPhoneCallback());
    }

    /**
     * Asks /user/v2/isBindPhone about the given uid. IsPhoneBoundCallback passes the result code
     * on to listeners.
     */
    public void checkPhoneBound(long uid) {
        HashMap<String, String> params = ParamMapFactory.create();
        CommonUtils2.putBuilderCombined(uid, params, "uid").getRequest(MiscUtils2.tokenPrefix.concat("/user/v2/isBindPhone"), params, new IsPhoneBoundCallback());
    }

    /**
     * Posts with no parameters. CheckPasswordCallback parses the raw JSON answer.
     */
    public void checkPassword() {
        HashMap<String, String> params = ParamMapFactory.create();
        OkHttpManagerCherry.getInstance().doPostRequest(MiscUtils2.tokenPrefix.concat("/user/checkPwd"), params, new CheckPasswordCallback());
    }

    /**
     * The second argument is sent as the type parameter. This uses the same /acc/sms endpoint as
     * sendSmsCode, but ChangePhoneSmsCallback handles the answer.
     */
    public void requestSmsCode(String phone, String smsCode) {
        HashMap<String, String> params = CommonUtils2.mapOfTwo("phone", phone, "type", smsCode);
        OkHttpManagerCherry.getInstance().getRequest(MiscUtils2.tokenPrefix.concat("/acc/sms"), params, new ChangePhoneSmsCallback());
    }

    /**
     * type is used as the whole request URL, without tokenPrefix, so callers must pass a full
     * address. ModifyBindCallback handles the answer.
     */
    public void verifySmsCode(String phone, String smsCode, String type) {
        HashMap<String,String> params = CommonUtils2.mapOfTwo("phone",phone,"smsCode",smsCode);
        OkHttpManagerCherry.getInstance().doPostRequest(type,params,new ModifyBindCallback());
    }

    /**
     * Posts the third-party identity with the device fingerprint after a third-party login's
     * ticket arrives. The account is read before the post so the callback can compare it with the
     * one stored when the answer comes.
     */
    public void bindThirdPartyAccount(String openid, String unionid, String accessToken, int type, String email, String phone, String icon, String nickName, String fbDisplayName, String fbEmail, String mFbUid, String mFbPhotoUrl) {
        AccountInfoSeed accountInfo = getAccountInfo();
        HashMap<String, String> map = CommonUtils2.mapOfTwo("openid", openid, "unionid", unionid);
        map.put("access_token", accessToken);
        map.put("type", String.valueOf(type));
        map.put("email", email);
        map.put("phone", phone);
        map.put("avatar", icon);
        map.put("username", nickName);
        map.put("fbDisplayName", fbDisplayName);
        map.put("fbEmail", fbEmail);
        map.put("fbUid", mFbUid);
        map.put("fbPhotoUrl", mFbPhotoUrl);
        try {
            String deviceId = Preconditions.getDeviceId(BasicConfig.INSTANCE_Apple.getAppContextApple());
            String key = JniUtilsApple.aesRegisterKeyApple();
            String secret = JniUtilsApple.aesRegisterIvApple();

            String fingerprint = BitmapDecoder.encrypt(deviceId, key, secret);
            map.put("fingerprint", "V1_" + fingerprint);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Posted under apiHost, unlike the other requests here, which use tokenPrefix.
        OkHttpManagerCherry.getInstance().doPostRequest(MiscUtils2.apiHost.concat("/acc/get11/code"), map, new OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<String>>() {
            @Override
            public void onError(Exception e) {
                Objects.toString(e);
            }

            @Override
            public void onResponse(ServiceResultOrange<String> response) {
                if (response != null) {
                    response.toString();
                }

                // 绑定过程中同一帐号的 token 已失效（code=600）时退出登录
                AccountInfoSeed accountInfoNew = getAccountInfo();
                // Logout runs only when the answer is code 600 and the same uid and token are
                // still stored and logged in. A login that replaced the account while the bind was
                // in flight is left alone.
                if (isLoggedIn()
                        && accountInfo.getUid() == accountInfoNew.getUid()
                        && TextUtils.equals(accountInfo.getAccess_token(), accountInfoNew.getAccess_token())
                        && response != null && response.getCode() == 600) {
                    postLogoutEvent();
                    notifyLoginFailure(AuthCoreImpl.this, response.getMessage());
                }
            }
        });
    }

    @Override
    public void resetPassword(String phone, String sms, String passwrod, String countryCode) {
        HashMap<String, String> params = CommonUtils2.mapOfTwo("phone", phone, "smsCode", sms);
        String passWord;
        try {
            passWord = BitmapDecoder.encryptPassword(passwrod);
        } catch (Exception e) {
            e.printStackTrace();
            passWord = "";
        }
        params.put("newPwd", passWord);
        params.put("areaCode", countryCode);
        OkHttpManagerCherry.getInstance().doPostRequest(MiscUtils2.tokenPrefix.concat("/acc/pwd/reset"), params, new ModifyPasswordCallback());
    }

    /** UserSession's name for sign-up: the same request as register. */
    @Override
    public void registerAccount(String phone, String sms, String password, String countryCode) {
        register(phone, sms, password, countryCode);
    }

    /** UserSession's name for the SMS code request with an area code: the same request as sendSmsCode. */
    @Override
    public void sendSmsCodeWithArea(String phone, int type, String area) {
        sendSmsCode(phone, type, area);
    }

    /** UserSession's name for the SMS-code login: the same request as loginWithSmsCode. */
    @Override
    public void loginWithSms(String phone, String sms) {
        loginWithSmsCode(phone, sms);
    }

    /** UserSession's name for the account-id login: the same request as loginWithId. */
    @Override
    public void loginWithShortId(String shortId, String password) {
        loginWithId(shortId, password);
    }

    /** UserSession's name for the third-party login: the arguments go on to thirdPartyLogin in the same order. */
    @Override
    public void loginWithThirdParty(String openid, String unionid, String accessToken, int type, String phone, String nickName, String icon, String email, String fbUid, String fbEmail, String fbDisplayName, String fbPhotoUrl, String lastLoginType) {
        thirdPartyLogin(openid, unionid, accessToken, type, phone, nickName, icon, email, fbUid, fbEmail, fbDisplayName, fbPhotoUrl, lastLoginType);
    }
}
