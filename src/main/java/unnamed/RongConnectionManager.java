/*
 * Manages the RongIM connection for the logged-in user. Login events from the account core start a
 * connect. Each attempt is stamped with a session id from the shared conversationState, so a
 * callback from an older attempt or another user can be told apart. A main-thread Handler posts
 * reconnectTask after a throttled delay when the SDK becomes ready, the app returns to the
 * foreground or the network recovers, and needsReconnect must agree before any post. Logout clears
 * the shared state, cancels pending posts, leaves the global chat room and then logs out of the
 * SDK.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.core.auth.AccountInfoSeed;
import com.dorranix.live.core.utils.IConnectivityCoreGoji$ConnectivityStateGoji;
import com.dorranix.live.library.ApplicationApp;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.chatroom.base.RongChatRoomClient;

import java.util.HashMap;

public class RongConnectionManager extends BaseRepository implements ConversationSource, TypedMarker {
    /**
     * Static and volatile because it is read from static code paths and callbacks without a lock;
     * zero means no disconnect is recorded, which logoutRongCloud restores.
     */
    public static volatile long lastDisconnectTime;
    /**
     * Connection record read and written here under its own monitor: key holds the user id, the
     * stale flag is set once that session's conversation database is ready, and version is what
     * getConnectedSessionId reports.
     */
    public final VersionedKey conversationState;
    /**
     * Bound to the main looper, so reconnectTask always runs on the main thread however the
     * scheduling call was reached.
     */
    public final Handler mainHandler;
    public BaseDialog2 imHelper;
    public final ReconnectTask reconnectTask;
    public final ConnectionStatusObserver connectionStatusListener;

    public RongConnectionManager() {
        this.conversationState = new VersionedKey();
        this.mainHandler = new Handler(Looper.getMainLooper());
        // The task and the listener both receive this instance, so they act on this manager's
        // state.
        this.reconnectTask = new ReconnectTask(this, 0);
        this.connectionStatusListener = new ConnectionStatusObserver(this, 0);
        ServiceLocator.register(this);
        this.imHelper = new BaseDialog2();
    }

    @CoreClientAnnotation(coreClientClass = ObservableCallback.class)
    public void onRCIMLoginMango(String rongToken) {
        connectImWithToken(rongToken);
    }

    /**
     * Checks only NET_CAPABILITY_INTERNET, which a network can declare before it is validated. A
     * missing service, no active network or no capabilities all count as no internet.
     */
    public static boolean hasInternetNetwork() {
        ConnectivityManager connectivityManager = (ConnectivityManager) ApplicationApp.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            Network currentNetwork = connectivityManager.getActiveNetwork();
            if (currentNetwork != null) {
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(currentNetwork);
                return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            }
            return false;
        }
        return false;
    }

    /**
     * Exact negation of hasInternetNetwork: every missing piece counts as no internet.
     */
    public static boolean hasNoInternetNetwork() {
        ConnectivityManager connectivityManager = (ConnectivityManager) ApplicationApp.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            Network currentNetwork = connectivityManager.getActiveNetwork();
            if (currentNetwork != null) {
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(currentNetwork);
                return capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            }
            return true;
        }
        return true;
    }

    /**
     * A user id of zero or below never matches, so callbacks that carry an unset id are dropped.
     */
    public static boolean isCurrentUser(long userId) {
        UserSession session = (UserSession) ServiceLocator.get(UserSession.class);
        return userId > 0L && session.isLoggedIn() && session.getUserId() == userId;
    }

    /**
     * Static, so the manager is passed in explicitly. The check and the flag are set under one
     * lock, so a callback for a session that has since been replaced cannot mark it ready; the
     * event is dispatched after the lock is released.
     */
    public static void onConversationDatabaseReady(RongConnectionManager rongConnectionManager, long userId, long connectionSessionId) {
        if (isCurrentUser(userId)) {
            VersionedKey versionedKey = rongConnectionManager.conversationState;
            synchronized (versionedKey) {
                // A later connect or a logout has changed the record, so this readiness belongs to
                // an old session and is ignored.
                if (!versionedKey.isCurrent(userId, connectionSessionId)) {
                    return;
                }
                versionedKey.stale = true;
            }
            AppLogger2.logInfo("RongIM", "Conversation database ready, session=" + connectionSessionId);
            EventDispatcher.dispatch(new ConversationReadyTask(rongConnectionManager, userId, connectionSessionId));
        }
    }

    /**
     * Each call takes a fresh session id before connecting, so the callback built here carries an
     * id that differs from those of earlier attempts. retryCount is only logged here and handed to
     * the callback.
     */
    public final void connectRongImWithRetry(int retryCount, long userId, String rongToken) {
        if (!isCurrentUser(userId)) {
            return;
        }
        AppLogger2.logInfo("RongIM", "start connect rong im, retry count: " + retryCount);
        long connectionSessionId = this.conversationState.updateKey(userId);
        RongIM.connect(rongToken, 0, new RongImConnectCallback(this, userId, connectionSessionId, retryCount, rongToken));
    }

    /**
     * Same flow as connectRongImWithRetry but with ReconnectCallback; reconnectWithToken, the
     * reload path, uses it.
     */
    public final void connectRongWithRetry(int retryCount, long userId, String rongToken) {
        if (!isCurrentUser(userId)) {
            return;
        }
        AppLogger2.logInfo("RongIM", "start connect rong, retry count: " + retryCount);
        long connectionSessionId = this.conversationState.updateKey(userId);
        RongIM.connect(rongToken, 0, new ReconnectCallback(this, userId, connectionSessionId, retryCount, rongToken));
    }

    public final boolean isReconnectDisabled() {
        return false;
    }

    /**
     * Always starts at retry 0 for the session's current user; if nobody is logged in,
     * isCurrentUser stops the attempt.
     */
    public final void connectImWithToken(String rcimToken) {
        UserSession session = (UserSession) ServiceLocator.get(UserSession.class);
        long currentUserId = session.getUserId();
        connectRongImWithRetry(0, currentUserId, rcimToken);
    }

    /**
     * Returns 0 unless the SDK is initialized, a user is logged in, the record belongs to that
     * user and its database is marked ready.
     */
    @Override
    public final long getConnectedSessionId() {
        UserSession session = (UserSession) ServiceLocator.get(UserSession.class);
        if (!RongImInitializer.initialized || !session.isLoggedIn()) {
            return 0L;
        }
        VersionedKey versionedKey = this.conversationState;
        long userId = session.getUserId();
        synchronized (versionedKey) {
            return userId > 0L && versionedKey.key == userId && versionedKey.stale ? versionedKey.version : 0L;
        }
    }

    /**
     * Also compares the SDK's current user id, as a string, with the session user, so a connection
     * still held for another account counts as not connected.
     */
    @Override
    public final boolean isConnected() {
        UserSession session = (UserSession) ServiceLocator.get(UserSession.class);
        return RongImInitializer.initialized && session.isLoggedIn()
                && RongIMClient.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED
                && TextUtils.equals(String.valueOf(session.getUserId()), RongCoreClient.getInstance().getCurrentUserId());
    }

    @Override
    public final void registerConnectionListener() {
        RongIM.setConnectionStatusListener(this.connectionStatusListener);
    }

    @Override
    public final void onSdkReady() {
        // A delay of 0 is only a floor; scheduleReconnect raises it to the throttle window after a
        // recent disconnect.
        scheduleReconnect(0L, "SDK ready or login completed");
    }

    @Override
    public final void onAppForeground() {
        // When already connected with internet, it only rejoins the current room, if there is one,
        // and returns without scheduling. An exception falls through to scheduling a reconnect.
        try {
            if (isConnected() && hasInternetNetwork()) {
                RoomInfo roomInfo = RoomChatState.getInstance().currentRoom;
                if (roomInfo != null) {
                    RoomChatManager.getInstance().reconnectRoom(String.valueOf(((UserSession) ServiceLocator.get(UserSession.class)).getUserId()), String.valueOf(roomInfo.getRoomId()), String.valueOf(roomInfo.getUid()));
                    return;
                }
                return;
            }
        } catch (Exception e) {
            AppLogger2.logError("RongIM", "Failed to check room reconnect on foreground", e);
        }
        // One second after a recorded disconnect, otherwise immediate; the throttle may lengthen
        // either.
        long delayMs = lastDisconnectTime != 0L ? 1000L : 0L;
        scheduleReconnect(delayMs, "app foreground");
    }

    public final void scheduleReconnect(long delayMs, String reason) {
        long actualDelay;
        if (!needsReconnect()) {
            return;
        }
        // Keeps at least 10 s between a disconnect and the next attempt. Disconnect 3000 ms ago
        // with delayMs 1000 gives a throttle of 7000, so 7000 is used; 12000 ms ago gives -2000,
        // so 1000 is used. With lastDisconnectTime at 0 the throttle is hugely negative and
        // delayMs wins.
        long throttleDelay = 10000L - (System.currentTimeMillis() - lastDisconnectTime);
        actualDelay = Math.max(delayMs, throttleDelay);
        // Removing first keeps at most one pending task, and the latest call decides the delay.
        this.mainHandler.removeCallbacks(this.reconnectTask);
        AppLogger2.logInfo("RongIM", "Schedule RongCloud reconnect, reason=" + reason + ", delay=" + actualDelay);
        this.mainHandler.postDelayed(this.reconnectTask, actualDelay);
    }

    public final void onSessionEvent(String sessionId, String channel) {
        /* no-op */
    }

    public final void onStateChanged() {
        /* no-op */
    }

    /**
     * Clears the user and the ready flag and advances the version, so the record no longer matches
     * the previous connect's session.
     */
    public final void logoutRongCloud() {
        VersionedKey cs = this.conversationState;
        synchronized (cs) {
            cs.key = 0L;
            cs.stale = false;
            cs.version += 1L;
        }
        // The uid is read before the SDK logout and is used only to build the per-user preference
        // key.
        String uid = String.valueOf(((UserSession) ServiceLocator.get(UserSession.class)).getUserId());
        // Passing null removes every pending callback and message on this handler, reconnectTask
        // included.
        this.mainHandler.removeCallbacksAndMessages(null);
        lastDisconnectTime = 0L;
        synchronized (ParamMapFactory.class) {
            synchronized (ParamMapFactory.class) {
                ParamMapFactory.cachedParams = null;
            }
            if (!kotlin.text.StringsKt.isBlank(uid)) {
                // Resets this user's last-joined-room flag so a later login does not treat the
                // room as already joined.
                SpUtils.getInstance("").putBoolean2("rc_last_joined_target_room_".concat(uid), false, false);
            }
        }
        // Each SDK step has its own try, so a failure leaving the chat room still lets the logout
        // run.
        try {
            RongChatRoomClient.getInstance().quitChatRoom("rc_global_room", new QuitRoomCallback());
        } catch (Exception e) {
            AppLogger2.logError("RongIM", "rongCloudLogoutPlum error", e);
        }
        try {
            RongIM.getInstance().logout();
        } catch (Exception e2) {
            AppLogger2.logError("RongIM", "RongCloud logout failed", e2);
        }
    }

    public final void reconnectWithToken(String rcimToken) {
        UserSession session = (UserSession) ServiceLocator.get(UserSession.class);
        long currentUserId = session.getUserId();
        connectRongWithRetry(0, currentUserId, rcimToken);
    }

    /**
     * Local IM state is cleared before the server logout request, so createParams runs after the
     * cached parameters were dropped.
     */
    @CoreClientAnnotation(coreClientClass = ObservableCallback.class)
    public void onLogoutMango() {
        logoutRongCloud();
        HashMap<String, String> logoutParams = ParamMapFactory.createParams();
        OkHttpManagerCherry.getInstance().getRequest(ApiConfig.BASE_URL.concat("/acc/logout"), logoutParams, new ServiceResultCallback());
    }

    /**
     * A kicked session only clears local IM state; no server logout request is sent.
     */
    @CoreClientAnnotation(coreClientClass = ObservableCallback.class)
    public void onKickedLogoutMango() {
        logoutRongCloud();
    }

    @CoreClientAnnotation(coreClientClass = ObservableCallback.class)
    public void onRCIMLoginReloadMango(String rcimToken) {
        reconnectWithToken(rcimToken);
    }

    /**
     * With no internet it returns false when a session is already ready or no RongCloud token is
     * stored for the app key; otherwise it goes on to the status check. Connected, connecting,
     * kicked by another client and blocked users never trigger a reconnect, and a failed status
     * query counts as no need.
     */
    public final boolean needsReconnect() {
        UserSession session = (UserSession) ServiceLocator.get(UserSession.class);
        if (!RongImInitializer.initialized || !session.isLoggedIn()) {
            return false;
        }
        if (!hasInternetNetwork()) {
            if (getConnectedSessionId() != 0L || TextUtils.isEmpty(session.getTokenStore().readRongCloudToken(RongImInitializer.getAppKey()))) {
                return false;
            }
        }
        try {
            RongIMClient.ConnectionStatusListener.ConnectionStatus currentStatus = RongIMClient.getInstance().getCurrentConnectionStatus();
            return currentStatus != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED
                    && currentStatus != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTING
                    && currentStatus != RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT
                    && currentStatus != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONN_USER_BLOCKED;
        } catch (Exception e) {
            AppLogger2.logError("RongIM", "Failed to check RongCloud status", e);
            return false;
        }
    }

    /**
     * Schedules a 5 s reconnect only on a move from unavailable to any connected type; the check
     * below only logs.
     */
    @CoreClientAnnotation(coreClientClass = ConnectivityChangeListener.class)
    public final void onNetworkStateChanged(IConnectivityCoreGoji$ConnectivityStateGoji oldState, IConnectivityCoreGoji$ConnectivityStateGoji newState) {
        if (oldState == IConnectivityCoreGoji$ConnectivityStateGoji.NetworkUnavailableGoji) {
            if (newState == IConnectivityCoreGoji$ConnectivityStateGoji.ConnectedViaMobileGoji
                    || newState == IConnectivityCoreGoji$ConnectivityStateGoji.ConnectedViaWifiGoji
                    || newState == IConnectivityCoreGoji$ConnectivityStateGoji.ConnectedViaOtherGoji) {
                scheduleReconnect(5000L, "network recovered");
            }
        }
        if (oldState == IConnectivityCoreGoji$ConnectivityStateGoji.ConnectedViaWifiGoji && newState == IConnectivityCoreGoji$ConnectivityStateGoji.ConnectedViaMobileGoji || newState == IConnectivityCoreGoji$ConnectivityStateGoji.NetworkUnavailableGoji) {
            AppLogger2.logInfo("RongIM", "Network quality degraded, preparing for potential reconnection");
        }
    }

    /**
     * Returns early when there is no account, the uid is not positive or the token is null or
     * empty.
     */
    @CoreClientAnnotation(coreClientClass = ObservableCallback.class)
    public void onImLogin() {
        AccountInfoSeed account = NumberFormatter.getAccountInfo();
        if (account == null || account.getUid() <= 0 || account.getNetEaseToken() == null || account.getNetEaseToken().length() == 0) {
            return;
        }
        String neteaseUid = String.valueOf(account.getUid());
        String neteaseToken = account.getNetEaseToken();
        long currentUserId = ((UserSession) ServiceLocator.get(UserSession.class)).getUserId();
        String apiToken = ((UserSession) ServiceLocator.get(UserSession.class)).getToken();
        RoomAudioHelper.getSharedInstance();
    }

    /** The login screen's connect: the account core hands the RongCloud token back through onRCIMLoginMango. */
    @Override
    public void connect() {
        ((UserSession) ServiceLocator.get(UserSession.class)).connectRongIm();
    }

    /** Whether the active network is validated (reaches the internet): a failed connect is retried only then. */
    public static boolean hasValidatedNetwork() {
        // Each lookup step is null-checked, so a missing context, service, network or capabilities
        // yields false.
        android.content.Context context = AppApplication.getContext();
        android.net.ConnectivityManager manager = context == null ? null
                : (android.net.ConnectivityManager) context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.Network network = manager == null ? null : manager.getActiveNetwork();
        android.net.NetworkCapabilities capabilities = network == null ? null : manager.getNetworkCapabilities(network);
        return capabilities != null && capabilities.hasCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }
}
