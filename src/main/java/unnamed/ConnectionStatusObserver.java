/*
 * Reacts to RongIM connection status changes, with one class serving four kinds of target chosen
 * by the type given at construction. Type 0 drives a connection manager, 1 an online status
 * manager, 2 a conversation list view model, and any other value a room chat manager. Each branch
 * casts target to the class it expects, so a mismatched object and type make onChanged throw
 * ClassCastException. Statuses a branch does not handle are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.dorranix.live.R;

import io.rong.imkit.manager.OnLineStatusManager;
import io.rong.imlib.RongIMClient;

public final class ConnectionStatusObserver implements RongIMClient.ConnectionStatusListener {

    public final int type;

    public final Object target;

    /**
     * The target object comes first and the type selector second.
     */
    public ConnectionStatusObserver(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(RongIMClient.ConnectionStatusListener.ConnectionStatus connectionStatus) {
        switch (this.type) {
            case 0:
                RongConnectionManager rongConnectionManager = (RongConnectionManager) this.target;
                switch (connectionStatus) {
                    // Being kicked offline by another client posts a display task carrying the
                    // status value and the kicked-offline string resource.
                    case KICKED_OFFLINE_BY_OTHER_CLIENT:
                        connectionStatus.getMessage();
                        AppLogger2.logInfo("RongIM", "KICKED_OFFLINE_BY_OTHER_CLIENT");
                        final int i = connectionStatus.getValue();
                        EventDispatcher.post(new GiftDisplayTask(rongConnectionManager, "onKickedOfflineByOtherClientBanana", i, R.string.apple_you_have_been_kicked_offline));
                        return;
                    case TIMEOUT:
                        connectionStatus.getMessage();
                        AppLogger2.logInfo("RongIM", "TIMEOUT");
                        // A timeout asks for a reconnect with a 3000 ms delay, while an incorrect
                        // token asks for one with 0 ms.
                        rongConnectionManager.scheduleReconnect(3000L, "connection timeout");
                        return;
                    case CONNECTED:
                        AppLogger2.logInfo("RongIM", "CONNECTED");
                        // Success posts a session event to the manager's main handler, so it runs
                        // on that handler's thread.
                        rongConnectionManager.mainHandler.post(new SessionEventDispatcher(12));
                        return;
                    case CONNECTING:
                        AppLogger2.logInfo("RongIM", "CONNECTING");
                        connectionStatus.getMessage();
                        // While connecting, an imHelper fragment that is attached is dismissed; a
                        // null or detached one is left alone.
                        Fragment fragment = rongConnectionManager.imHelper;
                        if (fragment != null && fragment.isAdded()) {
                            rongConnectionManager.imHelper.dismiss();
                            return;
                        }
                        return;
                    case TOKEN_INCORRECT:
                        connectionStatus.getMessage();
                        AppLogger2.logInfo("RongIM", "TOKEN_INCORRECT");
                        rongConnectionManager.scheduleReconnect(0L, "token incorrect");
                        return;
                    // A blocked user gets the same kind of posted task as the kick case, but with
                    // the kicked-out message.
                    case CONN_USER_BLOCKED:
                        connectionStatus.getMessage();
                        AppLogger2.logInfo("RongIM", "CONN_USER_BLOCKED");
                        final int value = connectionStatus.getValue();
                        EventDispatcher.post(new GiftDisplayTask(rongConnectionManager, "onKickedOutBanana", value, R.string.apple_toast_kicked_out));
                        return;
                    case NETWORK_UNAVAILABLE:
                        AppLogger2.logInfo("RongIM", "NETWORK_UNAVAILABLE");
                        // A retry is posted 5000 ms later on the main looper only when the
                        // connected session id is 0 and no internet network is found; otherwise
                        // nothing is scheduled.
                        if (rongConnectionManager.getConnectedSessionId() == 0L && RongConnectionManager.hasNoInternetNetwork()) {
                            new Handler(Looper.getMainLooper()).postDelayed(new ReconnectTask(rongConnectionManager, 1), 5000L);
                            return;
                        }
                        return;
                    default:
                        return;
                }
            case 1:
                OnLineStatusManager onLineStatusManager = (OnLineStatusManager) this.target;
                // Only SIGN_OUT is acted on for this target; every other status is ignored.
                if (RongIMClient.ConnectionStatusListener.ConnectionStatus.SIGN_OUT == connectionStatus) {
                    onLineStatusManager.onSignOut();
                    return;
                }
                return;
            case 2:
                ConversationListViewModel2 conversationListViewModel = (ConversationListViewModel2) this.target;
                RongIMClient.ConnectionStatusListener.ConnectionStatus connectionStatus2 = RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED;
                // Only CONNECTED re-queries conversations, with both flags false and a 0L
                // argument.
                if (connectionStatus2 == connectionStatus) {
                    conversationListViewModel.queryConversations2(false, false, 0L);
                    return;
                }
                return;
            default:
                RoomChatManager roomChatManager = (RoomChatManager) this.target;
                switch (connectionStatus) {
                    case CONNECTED:
                        // On connection, the current room from RoomChatState, if any, is rejoined
                        // using the logged-in uid, the room id and the room's uid, each turned
                        // into a string.
                        RoomInfo roomInfo = RoomChatState.getInstance().currentRoom;
                        if (roomInfo != null) {
                            String addLongString = CommonHelper.addLongString(ServiceLocator.get(UserSession.class).getUid(), "");
                            String l = roomInfo.getRoomId() + "";
                            roomChatManager.reconnectRoom(addLongString, l, roomInfo.getUid() + "");
                            return;
                        }
                        return;
                    default:
                        return;
                }
        }
    }
}
