// Stand-in for RongCloud IM SDK (io.rong.imlib.chatroom.base.RongChatRoomClient): joins and quits the
// room public-chat rooms kept in memory, and tells the advanced-action and member listeners of each change;
// members that the app server gags can't send to the room until the gag ends.
package io.rong.imlib.chatroom.base;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.JoinChatRoomResponse;

public class RongChatRoomClient {

    public interface ChatRoomAdvancedActionListener {
        void onJoining(String roomId);

        void onJoined(String roomId);

        void onReset(String roomId);

        void onQuited(String roomId);

        void onDestroyed(String roomId, IRongCoreEnum.ChatRoomDestroyType type);

        void onError(String roomId, IRongCoreEnum.CoreErrorCode code);
    }

    public interface ChatRoomMemberActionListener {
        void onMemberChange(List chatRoomMemberActions, String roomId);
    }

    private static final RongChatRoomClient INSTANCE = new RongChatRoomClient();
    private static final List<ChatRoomAdvancedActionListener> advancedListeners = new CopyOnWriteArrayList<>();
    private static volatile ChatRoomMemberActionListener memberListener;

    private final Set<String> joined = Collections.synchronizedSet(new LinkedHashSet<>());
    private final Map<String, Set<String>> members = new HashMap<>();
    private final Map<String, Long> created = new HashMap<>();
    /** Members the app server forbade to speak in a chat room ("roomId/userId"), until a time (0: for good). */
    private final Map<String, Long> gagged = new java.util.concurrent.ConcurrentHashMap<>();

    public static RongChatRoomClient getInstance() { return INSTANCE; }

    public static void addChatRoomAdvanceActionListener(ChatRoomAdvancedActionListener listener) {
        if (listener != null && !advancedListeners.contains(listener)) advancedListeners.add(listener);
    }

    public static void removeChatRoomAdvanceActionListener(ChatRoomAdvancedActionListener listener) {
        advancedListeners.remove(listener);
    }

    public static void setChatRoomMemberListener(ChatRoomMemberActionListener listener) {
        memberListener = listener;
    }

    public boolean isJoined(String roomId) { return joined.contains(roomId); }

    public void joinExistChatRoom(String roomId, int defMessageCount, IRongCoreCallback.ResultCallback<JoinChatRoomResponse> callback) {
        join(roomId, callback);
    }

    public void joinChatRoom(String roomId, int defMessageCount, IRongCoreCallback.ResultCallback<JoinChatRoomResponse> callback) {
        join(roomId, callback);
    }

    private void join(String roomId, IRongCoreCallback.ResultCallback<JoinChatRoomResponse> callback) {
        if (roomId == null || roomId.isEmpty()) {
            if (callback != null) callback.onError(IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR);
            return;
        }
        String userId = RongIMClient.getInstance().getCurrentUserId();
        if (userId == null || RongIMClient.getInstance().getCurrentConnectionStatus()
                != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            for (ChatRoomAdvancedActionListener listener : advancedListeners) {
                listener.onError(roomId, IRongCoreEnum.CoreErrorCode.IPC_DISCONNECT);
            }
            if (callback != null) callback.onError(IRongCoreEnum.CoreErrorCode.IPC_DISCONNECT);
            return;
        }
        for (ChatRoomAdvancedActionListener listener : advancedListeners) listener.onJoining(roomId);
        int count;
        long createTime;
        synchronized (members) {
            Set<String> set = members.get(roomId);
            if (set == null) {
                set = new LinkedHashSet<>();
                members.put(roomId, set);
                created.put(roomId, System.currentTimeMillis());
            }
            set.add(userId);
            count = set.size();
            createTime = created.get(roomId);
        }
        joined.add(roomId);
        for (ChatRoomAdvancedActionListener listener : advancedListeners) listener.onJoined(roomId);
        ChatRoomMemberActionListener memberActionListener = memberListener;
        if (memberActionListener != null) {
            memberActionListener.onMemberChange(new ArrayList<>(Collections.singletonList(userId)), roomId);
        }
        if (callback != null) callback.onSuccess(new JoinChatRoomResponse(roomId, createTime, count));
    }

    public void quitChatRoom(String roomId, IRongCoreCallback.OperationCallback callback) {
        if (!joined.remove(roomId)) {
            if (callback != null) callback.onError(IRongCoreEnum.CoreErrorCode.NOT_IN_CHATROOM);
            return;
        }
        String userId = RongIMClient.getInstance().getCurrentUserId();
        synchronized (members) {
            Set<String> set = members.get(roomId);
            if (set != null) set.remove(userId);
        }
        for (ChatRoomAdvancedActionListener listener : advancedListeners) listener.onQuited(roomId);
        ChatRoomMemberActionListener memberActionListener = memberListener;
        if (memberActionListener != null && userId != null) {
            memberActionListener.onMemberChange(new ArrayList<>(Collections.singletonList(userId)), roomId);
        }
        if (callback != null) callback.onSuccess();
    }

    /** The app server forbids a member to speak in a chat room (RongCloud's server API) until untilMillis, 0 for good. */
    public void gag(String roomId, String userId, long untilMillis) {
        gagged.put(roomId + "/" + userId, untilMillis);
    }

    /** The app server lets a gagged member speak again. */
    public void ungag(String roomId, String userId) {
        gagged.remove(roomId + "/" + userId);
    }

    /** Whether the member may not speak in the chat room now; the chat room refuses his messages. */
    public boolean isGagged(String roomId, String userId) {
        Long until = gagged.get(roomId + "/" + userId);
        return until != null && (until == 0L || until > System.currentTimeMillis());
    }

    /**
     * A message the app server publishes to a chat room (RongCloud's server API): the registered
     * message type named objectName is decoded from the JSON, as the SDK does with a received
     * message, and handed to this device (on its main thread) when its user is in the room.
     */
    public void publish(String roomId, String objectName, String json) {
        if (!joined.contains(roomId)) return;
        for (Class<? extends io.rong.imlib.model.MessageContent> type : RongIMClient.getRegisteredMessageTypes()) {
            io.rong.imlib.MessageTag tag = type.getAnnotation(io.rong.imlib.MessageTag.class);
            if (tag != null && tag.value().equals(objectName)) {
                try {
                    io.rong.imlib.model.MessageContent content = type.getConstructor(byte[].class)
                            .newInstance((Object) json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
                    io.rong.imlib.model.Message message = io.rong.imlib.model.Message.obtain(roomId,
                            io.rong.imlib.model.Conversation.ConversationType.CHATROOM, content);
                    message.setObjectName(objectName);
                    // The kit hands received messages to the app's listeners on the main thread.
                    new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> RongIMClient.getInstance().receiveMessage(message));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                return;
            }
        }
    }
}
