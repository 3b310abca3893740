/*
 * Resolves user profiles in layers: an in-memory map first, then the UserInfoDataSource table, and
 * a /user/v3/get fetch only when nothing is cached or a refresh is asked for. requestUserInfo
 * never waits for the fetch. It returns what is already cached, and results arrive later through
 * UserInfoCallback for the signed-in user, or through cacheUserInfo and an event for anyone else.
 * updateUserInfo either forwards an edit record to the server or stores a full profile in memory,
 * in userInfo and in the table. Profile completion, edits and album changes post to the server and
 * report their outcome as named CoreClient2 events.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.core.user.bean.UserInfoSeed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The user core (UserService, also named LiveRoomAuthService): keeps users' profiles in memory
 * and in the user_info table (UserInfoDataSource) and fetches them from /user/v3/get. The signed-in
 * user's profile goes through UserInfoCallback; another user's fetched profile is sent to the
 * CoreClient2 clients as onRequestUserInfoFig.
 */
public class ResourceLoader extends BaseRepository implements LiveRoomAuthService {

    /**
     * The signed-in user's profile, once known.
     */
    public UserInfoSeed userInfo;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Takes the fetched profile of the signed-in user.
     */
    public final UserService presenter = this;

    /**
     * Profiles by uid, filled from table reads, from fetched replies and from updateUserInfo. A
     * ConcurrentHashMap rejects null values, so every put here is preceded by a null check.
     */
    private final Map<Long, UserInfoSeed> profiles = new ConcurrentHashMap<>();
    /**
     * The request start time of the fetched profile kept for each uid. Only cacheUserInfo reads
     * and writes it, so a late reply from an older request cannot replace a newer one.
     */
    private final Map<Long, Long> fetchedAt = new ConcurrentHashMap<>();

    /**
     * The cast throws ClassCastException if the registered UserService is some other
     * implementation.
     */
    public static ResourceLoader getInstance() {
        return (ResourceLoader) ServiceLocator.getService(UserService.class);
    }

    @Override
    public UserInfoSeed getCurrentUser() {
        long uid = ServiceLocator.getService(UserSession.class).getCurrentUid();
        // A uid of zero or less means no one is signed in.
        if (uid <= 0) {
            return null;
        }
        // Reloads when nothing is held yet or the held profile belongs to another uid, for example
        // after an account switch.
        if (userInfo == null || userInfo.getUid() != uid) {
            UserInfoSeed known = getCacheUserInfo(uid, false);
            if (known != null) {
                userInfo = known;
            }
        }
        // If no profile is found for the new uid, the old one stays in the field but null is
        // returned, so another user's profile is never handed out.
        return userInfo != null && userInfo.getUid() == uid ? userInfo : null;
    }

    @Override
    public UserInfoSeed getCacheUserInfo(long uid, boolean refresh) {
        UserInfoSeed profile = profiles.get(uid);
        // On a memory miss the table is read and a hit is copied into memory. A miss in both
        // returns null and caches nothing.
        if (profile == null) {
            UserInfoDataSource store = ServiceLocator.getService(UserInfoDataSource.class);
            profile = store != null ? store.getUserInfo(uid) : null;
            if (profile != null) {
                profiles.put(uid, profile);
            }
        }
        // The refresh only starts a fetch, and this call still returns the value cached before it.
        if (refresh) {
            requestUserInfo(uid, true);
        }
        return profile;
    }

    @Override
    public UserInfoSeed requestUserInfo(long uid, boolean refresh) {
        // Passing false here keeps getCacheUserInfo from calling back into requestUserInfo.
        UserInfoSeed known = getCacheUserInfo(uid, false);
        if (known != null && !refresh) {
            return known;
        }
        HashMap<String, String> params = ParamMapFactory.create();
        params.put("queryUid", String.valueOf(uid));
        String url = MiscUtils2.tokenPrefix.concat("/user/v3/get");
        // The signed-in user's reply goes to UserInfoCallback together with the request time.
        // Other users are handled by the inline callback below.
        if (uid == ServiceLocator.getService(UserSession.class).getCurrentUid()) {
            OkHttpManagerCherry.getInstance().getRequest(url, params, new UserInfoCallback(this, System.currentTimeMillis()));
        } else {
            // The time is taken before sending, so cacheUserInfo compares request start times
            // rather than arrival times.
            final long requestTime = System.currentTimeMillis();
            OkHttpManagerCherry.getInstance().getRequest(url, params, new OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<UserInfoSeed>>() {
                @Override
                public void onResponse(ServiceResultOrange<UserInfoSeed> result) {
                    // A failed or empty reply, or a network error, is dropped without any event.
                    if (result != null && result.isSuccessOrange() && result.getData() != null) {
                        cacheUserInfo(requestTime, result.getData());
                        ServiceLocator.dispatch(CoreClient2.class, "onRequestUserInfoFig", result.getData());
                    }
                }

                @Override
                public void onError(Exception exception) {
                }
            });
        }
        // This is the profile known before the request, possibly null. Callers that need the
        // fetched profile have to listen for the CoreClient2 events.
        return known;
    }

    @Override
    public UserInfoSeed findUserByErbanNo(Long erbanNo) {
        if (erbanNo == null) {
            return null;
        }
        // Only profiles already in memory are scanned, so a profile stored only in the table is
        // not found.
        for (UserInfoSeed profile : profiles.values()) {
            if (profile.getErbanNo() == erbanNo) {
                return profile;
            }
        }
        return null;
    }

    @Override
    public void updateUserInfo(UserInfoSeed profile) {
        if (profile == null) {
            return;
        }
        // A record made here for an edit (only the changed fields, no user number) is sent to the server.
        if (profile.getErbanNo() == 0L && profile.getUid() == ServiceLocator.getService(UserSession.class).getCurrentUid()) {
            // The edit record itself is not stored. The local copy changes only when the server's
            // saved profile comes back through requestUpdateUserInfo into this method.
            requestUpdateUserInfo(profile);
            return;
        }
        // A full profile replaces the memory entry without touching fetchedAt.
        profiles.put(profile.getUid(), profile);
        if (profile.getUid() == ServiceLocator.getService(UserSession.class).getCurrentUid()) {
            userInfo = profile;
        }
        saveUserInfo(this, profile);
    }

    /**
     * Keeps a fetched profile unless a later fetch of the same user is already kept.
     */
    public final void cacheUserInfo(long requestTime, UserInfoSeed profile) {
        if (profile == null) {
            return;
        }
        // Example: with a kept time of 1000, a reply from a request started at 900 is dropped, and
        // one from 1200 replaces it and records 1200. An equal time also replaces it.
        Long kept = fetchedAt.get(profile.getUid());
        if (kept != null && kept > requestTime) {
            return;
        }
        fetchedAt.put(profile.getUid(), requestTime);
        profiles.put(profile.getUid(), profile);
    }

    /**
     * Writes the profile to the user_info table.
     */
    public static void saveUserInfo(ResourceLoader holder, UserInfoSeed profile) {
        // With no data source registered, the write is skipped silently.
        UserInfoDataSource store = ServiceLocator.getService(UserInfoDataSource.class);
        if (store != null) {
            store.saveUserInfo(profile);
        }
    }

    @Override
    public void completeUserInfo(UserInfoSeed userInfo, String channel, String pid, String roomUid, String inviteCode, String countryCode) {
        // avatar is sent only when non-null and inviteCode only when non-empty. The other fields
        // are always put.
        HashMap<String, String> params = ParamMapFactory.create();
        params.put("nick", userInfo.getNick());
        if (userInfo.getAvatar() != null) {
            params.put("avatar", userInfo.getAvatar());
        }
        params.put("gender", String.valueOf(userInfo.getGender()));
        params.put("birth", userInfo.getBirthStr());
        params.put("countryCode", countryCode);
        params.put("channel", channel);
        params.put("pid", pid);
        params.put("roomUid", roomUid);
        if (inviteCode != null && !inviteCode.isEmpty()) {
            params.put("inviteCode", inviteCode);
        }
        OkHttpManagerCherry.getInstance().doPostRequest(MiscUtils2.tokenPrefix.concat("/user/update"), params,
                new OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<UserInfoSeed>>() {
                    @Override
                    public void onResponse(ServiceResultOrange<UserInfoSeed> result) {
                        if (result != null && result.isSuccessOrange() && result.getData() != null) {
                            // The returned profile is stored through updateUserInfo before the
                            // event fires.
                            updateUserInfo(result.getData());
                            ServiceLocator.dispatch(CoreClient2.class, "onCurrentUserInfoCompleteFig", result.getData());
                        } else {
                            // A null reply reports an empty message.
                            ServiceLocator.dispatch(CoreClient2.class, "onCurrentUserInfoCompleteFaithFig", result == null ? "" : result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Exception exception) {
                        // String.valueOf turns a null exception message into the text "null".
                        ServiceLocator.dispatch(CoreClient2.class, "onCurrentUserInfoCompleteFaithFig", String.valueOf(exception.getMessage()));
                    }
                });
    }

    @Override
    public void submitCode(String code) {
        HashMap<String, String> params = ParamMapFactory.create();
        params.put("inviteCode", code);
        // This request uses baseUrl, while the other posts here use tokenPrefix.
        OkHttpManagerCherry.getInstance().doPostRequest(MiscUtils2.baseUrl.concat("/user/invite/addInviteCode"), params,
                new OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<Boolean>>() {
                    @Override
                    public void onResponse(ServiceResultOrange<Boolean> result) {
                        // A success or a null reply shows nothing. Only a refusal or an error
                        // shows a toast.
                        if (result != null && !result.isSuccessOrange()) {
                            ToastHelper.show(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Exception exception) {
                        ToastHelper.show(exception.getMessage());
                    }
                });
    }

    @Override
    public void requestAddPhoto(String url) {
        HashMap<String, String> params = ParamMapFactory.create();
        params.put("photoStr", url);
        // The album is part of the profile: fetch it anew so the photo grid shows the photo.
        changePhotos("/user/photo/upload", params, "onRequestAddPhotoFig", "onRequestAddPhotoFaithFig");
    }

    @Override
    public void deletePhoto(long pid) {
        HashMap<String, String> params = ParamMapFactory.create();
        params.put("pid", String.valueOf(pid));
        changePhotos("/user/photo/delPhoto", params, "onRequestDeletePhotoFig", "onRequestDeletePhotoFaithFig");
    }

    /** Posts an album change; success tells done and fetches the profile anew, a refusal or failure tells failed its message. */
    private void changePhotos(String path, HashMap<String, String> params, String done, String failed) {
        OkHttpManagerCherry.getInstance().doPostRequest(MiscUtils2.tokenPrefix.concat(path), params,
                new OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<Object>>() {
                    @Override
                    public void onResponse(ServiceResultOrange<Object> result) {
                        if (result != null && result.isSuccessOrange()) {
                            ServiceLocator.dispatch(CoreClient2.class, done);
                            // refresh is true, so the current user's profile is fetched again
                            // through UserInfoCallback even when one is cached.
                            requestUserInfo(ServiceLocator.get(UserSession.class).getCurrentUid(), true);
                        } else {
                            ServiceLocator.dispatch(CoreClient2.class, failed, result == null ? "" : result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Exception exception) {
                        ServiceLocator.dispatch(CoreClient2.class, failed, String.valueOf(exception.getMessage()));
                    }
                });
    }

    /**
     * Sends the fields an edit record sets to /user/update; the reply goes to CoreClient2 as
     * onRequestUserInfoUpdateFig (the saved profile) or onRequestUserInfoUpdateErrorFig (the message).
     */
    public void requestUpdateUserInfo(UserInfoSeed edit) {
        HashMap<String, String> params = ParamMapFactory.create();
        // Only the fields the record sets are sent, and null fields are left out.
        if (edit.getNick() != null) {
            params.put("nick", edit.getNick());
        }
        if (edit.getAvatar() != null) {
            params.put("avatar", edit.getAvatar());
        }
        if (edit.getUserDesc() != null) {
            params.put("userDesc", edit.getUserDesc());
        }
        if (edit.getBirthStr() != null) {
            params.put("birth", edit.getBirthStr());
        }
        if (edit.getCountryCode() != null) {
            params.put("countryCode", edit.getCountryCode());
        }
        // A gender of 0 counts as unset, so a gender of 0 can never be sent.
        if (edit.getGender() != 0) {
            params.put("gender", String.valueOf(edit.getGender()));
        }
        OkHttpManagerCherry.getInstance().doPostRequest(MiscUtils2.tokenPrefix.concat("/user/update"), params,
                new OkHttpManagerCherry.ResponseCallback<ServiceResultOrange<UserInfoSeed>>() {
                    @Override
                    public void onResponse(ServiceResultOrange<UserInfoSeed> result) {
                        if (result != null && result.isSuccessOrange() && result.getData() != null) {
                            // The saved profile is the user's profile now (the main screen reads it next).
                            updateUserInfo(result.getData());
                            ServiceLocator.dispatch(CoreClient2.class, "onRequestUserInfoUpdateFig", result.getData());
                        } else {
                            ServiceLocator.dispatch(CoreClient2.class, "onRequestUserInfoUpdateErrorFig", result == null ? "" : result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Exception exception) {
                        ServiceLocator.dispatch(CoreClient2.class, "onRequestUserInfoUpdateErrorFig", String.valueOf(exception.getMessage()));
                    }
                });
    }

    /** The chat status of a private chat the friend check lets through (/fans/checkIsFd type "4"): 200, messages may be sent. */
    public int fd() {
        // The same value is returned on every call, whatever the chat is.
        return 200;
    }
}
