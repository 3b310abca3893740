package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import backend.BackendServer.ApiError;
import backend.BackendServer.Call;
import backend.Store.User;

/**
 * Part of the backend stand-in: the login part's endpoints (jobs L2-L17). Sign up creates a user,
 * logins check the password or the SMS code, tokens and tickets are issued here and checked by
 * every endpoint through Call.user(). SMS codes are not sent anywhere: the SMS gateway's stand-in
 * prints each code.
 */
final class LoginEndpoints {

    private LoginEndpoints() {
    }

    static void register(BackendServer backend) {
        Store store = backend.store;
        backend.route("/acc/sms", call -> sendSms(store, call.require("phone")));
        backend.route("/acc/signup", call -> {
            String phone = call.require("phone");
            checkSms(store, phone, call.param("smsCode"));
            if (store.userByPhone(phone) != null) {
                throw new ApiError(1500, "This phone number is already registered");
            }
            User user = store.newUser();
            user.phone = phone;
            user.countryCode = call.param("countryCode");
            user.password = typed(call.require("password"));
            return null;
        });
        backend.route("/oauth/token", call -> {
            String phone = call.param("username").isEmpty() ? call.require("phone") : call.param("username");
            User user = store.userByPhone(phone);
            if ("2".equals(call.param("accessType"))) {
                checkSms(store, phone, call.param("smsCode"));
            } else if (user == null || user.password.isEmpty() || !user.password.equals(typed(call.param("password")))) {
                throw new ApiError(1340, "Wrong account or password");
            }
            if (user == null) {
                throw new ApiError(1340, "Wrong account or password");
            }
            return account(store, user);
        });
        backend.route("/userserv/sms/login", call -> {
            String phone = call.require("phone");
            checkSms(store, phone, call.param("smsCode"));
            User user = store.userByPhone(phone);
            if (user == null) {
                user = store.newUser();
                user.phone = phone;
            }
            return account(store, user);
        });
        backend.route("/userserv/id/login", call -> {
            User user = store.userByErbanNo(call.longParam("shortId"));
            if (user == null || user.password.isEmpty() || !user.password.equals(typed(call.param("password")))) {
                throw new ApiError(1340, "Wrong account or password");
            }
            return account(store, user);
        });
        backend.route("/acc/third/login", call -> {
            String key = thirdKey(call);
            User user = store.userByThirdKey(key);
            if (user == null) {
                user = store.newUser();
                user.thirdKey = key;
                user.nick = call.param("username");
                user.avatar = call.param("avatar");
            }
            return account(store, user);
        });
        backend.route("/acc/get11/code", call -> {
            User user = call.user();
            User owner = store.userByThirdKey(thirdKey(call));
            if (owner != null && owner != user) {
                throw new ApiError(600, "This account is bound to another user");
            }
            user.thirdKey = thirdKey(call);
            return "";
        });
        backend.route("/oauth/ticket", call -> {
            User user = store.userByAccessToken(call.require("access_token"));
            if (user == null) {
                throw new ApiError(401, "Please log in again");
            }
            String ticket = store.newToken();
            store.tickets.put(ticket, user.uid);
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("ticket", ticket);
            entry.put("expires_in", "2592000");
            List<Object> tickets = new ArrayList<>();
            tickets.add(entry);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("issue_type", call.param("issue_type"));
            info.put("ruid", String.valueOf(user.uid));
            info.put("tickets", tickets);
            return info;
        });
        backend.route("/acc/logout", call -> {
            store.signOut(call.user().uid);
            return null;
        });
        backend.route("/acc/pwd/reset", call -> {
            String phone = call.require("phone");
            checkSms(store, phone, call.param("smsCode"));
            User user = store.userByPhone(phone);
            if (user == null) {
                throw new ApiError(1502, "This phone number is not registered");
            }
            user.password = typed(call.require("newPwd"));
            store.signOut(user.uid);
            return null;
        });
        backend.route("/acc/im/rcToken", call -> {
            User user = call.user();
            String token = store.imTokens.computeIfAbsent(user.uid, uid -> uid + ":" + store.newToken());
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("token", token);
            bean.put("rc_im", token);
            bean.put("legacy_im", null);
            return bean;
        });
        backend.route("/user/v2/isBindPhone", call -> {
            User user = call.user();
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("isBindPhone", !user.phone.isEmpty());
            bean.put("isBindPwd", !user.password.isEmpty());
            bean.put("countryCode", user.countryCode);
            bean.put("phone", user.phone);
            return bean;
        });
        // Completes the signed-in user's profile (nick, avatar, gender, birth, country) and returns it;
        // once complete, an edit changes only the fields it sends (and a bio, userDesc).
        backend.route("/user/update", call -> {
            User user = call.user();
            if (user.isNew || call.params.containsKey("nick")) {
                user.nick = call.require("nick");
            }
            if (!call.param("avatar").isEmpty()) {
                user.avatar = call.param("avatar");
            }
            if (user.isNew || call.params.containsKey("gender")) {
                user.gender = call.param("gender").isEmpty() ? 0 : Integer.parseInt(call.param("gender"));
            }
            if (user.isNew || call.params.containsKey("birth")) {
                user.birth = call.param("birth");
            }
            if (user.isNew || call.params.containsKey("countryCode")) {
                user.countryCode = call.param("countryCode");
            }
            if (call.params.containsKey("userDesc")) {
                user.userDesc = call.param("userDesc");
            }
            // The VIP privilege of not being followed (1 on): only for the VIP levels that hold it,
            // from the lowest one that the Store's "vipRights" names for "followPower".
            if (call.params.containsKey("followPower")) {
                boolean forbid = "1".equals(call.param("followPower"));
                if (forbid && !WalletEndpoints.hasVipRight(store, user, "followPower")) {
                    throw new ApiError(1406, "Your VIP level does not have this privilege");
                }
                user.forbidFollow = forbid;
            }
            user.isNew = false;
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("uid", user.uid);
            bean.put("erbanNo", user.erbanNo);
            bean.put("nick", user.nick);
            bean.put("avatar", user.avatar);
            bean.put("gender", user.gender);
            bean.put("birthStr", user.birth);
            bean.put("countryCode", user.countryCode);
            bean.put("followPower", user.forbidFollow ? 0 : 1);
            return bean;
        });
        // An invite code is the inviter's short id; it can be given once, and not one's own.
        backend.route("/user/invite/addInviteCode", call -> {
            User user = call.user();
            User inviter = store.userByErbanNo(call.longParam("inviteCode"));
            if (inviter == null || inviter == user) {
                throw new ApiError(1502, "Invalid invite code");
            }
            if (user.inviterUid != 0L) {
                throw new ApiError(1500, "An invite code was already given");
            }
            user.inviterUid = inviter.uid;
            return true;
        });
        backend.route("/userserv/upload/image/presign", call -> backend.bucket.presign(backend.baseUrl() + FileBucket.PATH,
                call.user().uid, "image", call.param("contentType").isEmpty() ? "image/jpeg" : call.param("contentType")));
        // The app's language, kept per user (the sign-up profile screen sends it).
        Map<Long, String> languages = new ConcurrentHashMap<>();
        backend.route("/acc/saveUserLanguage", call -> {
            languages.put(call.user().uid, call.require("language"));
            return null;
        });
        backend.route("/app/error/v1/save", call -> report(store, "error", call));
        backend.route("/app/crash/v1/save", call -> report(store, "crash", call));
    }

    private static Object sendSms(Store store, String phone) {
        String code = store.newSmsCode();
        store.smsCodes.put(phone, code);
        System.out.println("[SMS stand-in] code for " + phone + ": " + code);
        return null;
    }

    /** An SMS code sent to the phone (by /acc/sms) is good once: the action it proves uses it up. */
    static void checkSms(Store store, String phone, String code) throws ApiError {
        confirmSms(store, phone, code);
        store.smsCodes.remove(phone);
    }

    /** A mere check of the code (/user/confirm) leaves it for the action that follows. */
    static void confirmSms(Store store, String phone, String code) throws ApiError {
        if (code.isEmpty() || !code.equals(store.smsCodes.get(phone))) {
            throw new ApiError(1333, "Wrong verification code");
        }
    }

    /**
     * A password that the login, sign-up and reset send in the app's own encoding
     * (BitmapDecoder.encryptPassword: the API's AES), read back as typed, the form in which the
     * change and reset screens send theirs and the Store keeps it.
     */
    static String typed(String sent) throws ApiError {
        try {
            return BackendServer.decrypt(sent);
        } catch (Exception e) {
            throw new ApiError(1340, "Wrong account or password");
        }
    }

    private static String thirdKey(Call call) throws ApiError {
        String id = call.param("fbUid");
        if (id.isEmpty()) {
            id = call.param("openid");
        }
        if (id.isEmpty()) {
            id = call.param("email");
        }
        if (id.isEmpty()) {
            id = call.require("access_token");
        }
        return call.param("type") + ":" + id;
    }

    /** The AccountInfoSeed of a login: a new access token for the user. */
    private static Map<String, Object> account(Store store, User user) {
        String token = store.newToken();
        store.accessTokens.put(token, user.uid);
        Map<String, Object> account = new LinkedHashMap<>();
        account.put("uid", user.uid);
        account.put("access_token", token);
        account.put("refresh_token", store.newToken());
        account.put("token_type", "bearer");
        account.put("expires_in", "2592000");
        account.put("scope", "read write");
        account.put("jti", store.newToken());
        account.put("is_new", user.isNew ? "1" : "0");
        account.put("netEaseToken", "");
        account.put("rongCloudToken", store.imTokens.get(user.uid));
        account.put("rongCloudTokenAppKey", null);
        user.isNew = false;
        return account;
    }

    private static Object report(Store store, String kind, Call call) {
        Map<String, String> report = new LinkedHashMap<>(call.params);
        report.put("kind", kind);
        store.reports.add(report);
        return null;
    }
}
