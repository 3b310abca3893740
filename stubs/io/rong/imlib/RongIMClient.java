// Stand-in for RongCloud IM SDK (io.rong.imlib.RongIMClient). The real SDK talks to RongCloud's servers,
// which can't be had here: this client keeps conversations and messages in memory on this machine,
// "connects" any non-empty token (the user id is the token's part before ':'), and hands each sent
// message (but a chat room's) at once to the registered receive listeners. Each user has his own conversations, as on
// his own device: a private message is also kept, as an incoming one, in the receiver's
// conversations, and a group message in each other member's. Callbacks run on the calling thread.
package io.rong.imlib;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationStatus;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

public class RongIMClient {

    public enum ErrorCode {
        PARAMETER_ERROR(33003, "parameter error"),
        NOT_IN_CHATROOM(23406, "not in chat room"),
        FORBIDDEN_IN_CHATROOM(23408, "forbidden in chat room"),
        KICKED_FROM_CHATROOM(23410, "kicked from chat room"),
        IPC_DISCONNECT(-2, "not connected"),
        RC_NET_UNAVAILABLE(30002, "network unavailable"),
        RC_MSG_SEND_FAILED(-3, "message send failed"),
        UNKNOWN(-1, "unknown");

        public final int code;
        public final String msg;

        ErrorCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getValue() { return code; }

        public String getMessage() { return msg; }

        public static ErrorCode valueOf(int code) {
            for (ErrorCode value : values()) {
                if (value.code == code) return value;
            }
            return UNKNOWN;
        }
    }

    public enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT(31004), RC_CONN_TOKEN_EXPIRE(31020), RC_CONNECTION_EXIST(34001),
        RC_CONN_USER_BLOCKED(31009), UNKNOWN(-1);

        private final int value;

        ConnectionErrorCode(int value) { this.value = value; }

        public int getValue() { return value; }
    }

    public enum DatabaseOpenStatus { DATABASE_OPEN_SUCCESS, DATABASE_OPEN_ERROR }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            NETWORK_UNAVAILABLE(-1, "network unavailable"), CONNECTED(0, "connected"),
            CONNECTING(1, "connecting"), UNCONNECTED(2, "unconnected"),
            KICKED_OFFLINE_BY_OTHER_CLIENT(3, "kicked offline by another client"),
            TOKEN_INCORRECT(4, "token incorrect"), CONN_USER_BLOCKED(6, "user blocked"),
            SIGN_OUT(12, "signed out"), SUSPEND(13, "suspended"), TIMEOUT(14, "timeout");

            private final int code;
            private final String message;

            ConnectionStatus(int code, String message) {
                this.code = code;
                this.message = message;
            }

            public int getValue() { return code; }

            public String getMessage() { return message; }
        }

        void onChanged(ConnectionStatus status);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus code);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode e);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class OnReceiveMessageWrapperListener {
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }

    public interface ConversationStatusListener {
        void onStatusChanged(io.rong.imlib.model.ConversationStatus[] conversationStatuses);
    }

    public interface SyncConversationReadStatusListener {
        void onSyncConversationReadStatus(Conversation.ConversationType type, String targetId);
    }

    public interface TypingStatusListener {
        void onTypingStatusChanged(Conversation.ConversationType type, String targetId, java.util.Collection<?> typingStatusSet);
    }

    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final List<Class<? extends MessageContent>> messageTypes = new CopyOnWriteArrayList<>();

    private final List<OnReceiveMessageWrapperListener> receiveListeners = new CopyOnWriteArrayList<>();
    private final List<ConnectionStatusListener> statusListeners = new CopyOnWriteArrayList<>();
    private volatile ConnectionStatusListener mainStatusListener;
    private final List<ConversationStatusListener> conversationStatusListeners = new CopyOnWriteArrayList<>();
    private final List<SyncConversationReadStatusListener> readStatusListeners = new CopyOnWriteArrayList<>();
    private final Map<String, Map<ConversationIdentifier, Conversation>> conversationsByUser = new LinkedHashMap<>();
    private final Map<String, Map<ConversationIdentifier, List<Message>>> messagesByUser = new LinkedHashMap<>();
    /** The group members each group message also goes to, by group id (kept by the group stand-ins). */
    public static final Map<String, List<String>> groupMembers = new java.util.concurrent.ConcurrentHashMap<>();
    // The connected user's conversations and messages (empty while nobody is connected).
    private Map<ConversationIdentifier, Conversation> conversations = new LinkedHashMap<>();
    private Map<ConversationIdentifier, List<Message>> messages = new LinkedHashMap<>();
    private volatile ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    private volatile String currentUserId;
    private boolean reconnectKickEnable;
    private int nextMessageId = 1;
    private Context context;
    private String appKey;

    protected RongIMClient() {
    }

    public static RongIMClient getInstance() { return INSTANCE; }

    /**
     * enablePush is ignored here, while the real SDK uses it to decide whether its push service
     * starts.
     */
    public static void init(Context context, String appKey, boolean enablePush) {
        INSTANCE.context = context == null ? null : context.getApplicationContext();
        INSTANCE.appKey = appKey;
    }

    public Context getContext() { return context; }

    public String getAppKey() { return appKey; }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        if (!messageTypes.contains(type)) messageTypes.add(type);
    }

    public static void registerMessageType(List<Class<? extends MessageContent>> types) {
        for (Class<? extends MessageContent> type : types) registerMessageType(type);
    }

    public static List<Class<? extends MessageContent>> getRegisteredMessageTypes() {
        return Collections.unmodifiableList(messageTypes);
    }

    // ---- connection

    public static void connect(String token, int timeLimit, ConnectCallback callback) {
        // timeLimit is dropped here, while in the real SDK it bounds how long the connect attempt
        // may run before it fails.
        INSTANCE.doConnect(token, callback);
    }

    public static void connect(String token, ConnectCallback callback) {
        INSTANCE.doConnect(token, callback);
    }

    void doConnect(String token, ConnectCallback callback) {
        if (TextUtils.isEmpty(token)) {
            setStatus(ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
            if (callback != null) callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
            return;
        }
        String userId = token.contains(":") ? token.substring(0, token.indexOf(':')) : token;
        if (status == ConnectionStatusListener.ConnectionStatus.CONNECTED && !userId.equals(currentUserId)) {
            if (callback != null) callback.onError(ConnectionErrorCode.RC_CONNECTION_EXIST);
            return;
        }
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTING);
        currentUserId = userId;
        synchronized (this) {
            conversations = conversationsByUser.computeIfAbsent(userId, id -> new LinkedHashMap<>());
            messages = messagesByUser.computeIfAbsent(userId, id -> new LinkedHashMap<>());
        }
        if (callback != null) callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
        if (callback != null) callback.onSuccess(userId);
    }

    public void logout() {
        currentUserId = null;
        synchronized (this) {
            conversations = new LinkedHashMap<>();
            messages = new LinkedHashMap<>();
        }
        setStatus(ConnectionStatusListener.ConnectionStatus.SIGN_OUT);
    }

    public void disconnect() {
        // Only the status changes here: the current user id and that user's conversations stay in
        // place. The real SDK closes its link to the server.
        setStatus(ConnectionStatusListener.ConnectionStatus.UNCONNECTED);
    }

    void setStatus(ConnectionStatusListener.ConnectionStatus newStatus) {
        if (status == newStatus) return;
        status = newStatus;
        ConnectionStatusListener main = mainStatusListener;
        if (main != null) main.onChanged(newStatus);
        for (ConnectionStatusListener listener : statusListeners) listener.onChanged(newStatus);
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() { return status; }

    public String getCurrentUserId() { return currentUserId; }

    /** The app's own connection listener; the kit's listeners (addConnectionStatusListener) are kept apart. */
    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        INSTANCE.mainStatusListener = listener;
    }

    public void addConnectionStatusListener(ConnectionStatusListener listener) {
        if (listener != null && !statusListeners.contains(listener)) statusListeners.add(listener);
    }

    public void removeConnectionStatusListener(ConnectionStatusListener listener) {
        statusListeners.remove(listener);
    }

    /**
     * The flag is only stored and read back in this stub, while in the real SDK it decides whether
     * reconnecting pushes the user's other online device off.
     */
    public void setReconnectKickEnable(boolean enable) { reconnectKickEnable = enable; }

    public boolean isReconnectKickEnable() { return reconnectKickEnable; }

    // ---- listeners

    public static boolean addOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        if (listener == null || INSTANCE.receiveListeners.contains(listener)) return false;
        return INSTANCE.receiveListeners.add(listener);
    }

    public static boolean removeOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        return INSTANCE.receiveListeners.remove(listener);
    }

    public void addConversationStatusListener(ConversationStatusListener listener) {
        if (listener != null && !conversationStatusListeners.contains(listener)) conversationStatusListeners.add(listener);
    }

    public void removeConversationStatusListener(ConversationStatusListener listener) {
        conversationStatusListeners.remove(listener);
    }

    public void addSyncConversationReadStatusListener(SyncConversationReadStatusListener listener) {
        if (listener != null && !readStatusListeners.contains(listener)) readStatusListeners.add(listener);
    }

    public void removeSyncConversationReadStatusListener(SyncConversationReadStatusListener listener) {
        readStatusListeners.remove(listener);
    }

    // ---- messages

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        // pushContent and pushData are never used in this stub, so no push notification follows,
        // unlike the real SDK, which uses them for the offline push.
        if (message == null || message.getContent() == null || TextUtils.isEmpty(message.getTargetId())) {
            if (callback != null) callback.onError(message, ErrorCode.PARAMETER_ERROR);
            return;
        }
        if (status != ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            message.setSentStatus(Message.SentStatus.FAILED);
            if (callback != null) callback.onError(message, ErrorCode.IPC_DISCONNECT);
            return;
        }
        if (message.getConversationType() == Conversation.ConversationType.CHATROOM
                && !io.rong.imlib.chatroom.base.RongChatRoomClient.getInstance().isJoined(message.getTargetId())) {
            message.setSentStatus(Message.SentStatus.FAILED);
            if (callback != null) callback.onError(message, ErrorCode.NOT_IN_CHATROOM);
            return;
        }
        if (message.getConversationType() == Conversation.ConversationType.CHATROOM
                && io.rong.imlib.chatroom.base.RongChatRoomClient.getInstance().isGagged(message.getTargetId(), currentUserId)) {
            message.setSentStatus(Message.SentStatus.FAILED);
            if (callback != null) callback.onError(message, ErrorCode.FORBIDDEN_IN_CHATROOM);
            return;
        }
        long now = System.currentTimeMillis();
        message.setSenderUserId(currentUserId);
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentTime(now);
        message.setReceivedTime(now);
        message.setUId(UUID.randomUUID().toString());
        message.setSentStatus(Message.SentStatus.SENDING);
        store(message, false);
        if (callback != null) callback.onAttached(message);
        message.setSentStatus(Message.SentStatus.SENT);
        if (callback != null) callback.onSuccess(message);
        forward(message);
        // A chat room hands a message to its other members, not back to the sender's own device.
        if (message.getConversationType() != Conversation.ConversationType.CHATROOM) deliver(message);
    }

    /** Keeps a copy of a sent private or group message as an incoming one in each receiver's conversations. */
    synchronized void forward(Message sent) {
        List<String> receivers = new ArrayList<>();
        String conversationId;
        if (sent.getConversationType() == Conversation.ConversationType.PRIVATE) {
            receivers.add(sent.getTargetId());
            conversationId = sent.getSenderUserId();
        } else if (sent.getConversationType() == Conversation.ConversationType.GROUP) {
            List<String> members = groupMembers.get(sent.getTargetId());
            if (members != null) receivers.addAll(members);
            conversationId = sent.getTargetId();
        } else {
            return;
        }
        for (String receiver : receivers) {
            if (same(receiver, sent.getSenderUserId())) continue;
            Message copy = Message.obtain(conversationId, sent.getConversationType(), sent.getContent());
            copy.setSenderUserId(sent.getSenderUserId());
            copy.setMessageDirection(Message.MessageDirection.RECEIVE);
            copy.setSentStatus(Message.SentStatus.RECEIVED);
            copy.setSentTime(sent.getSentTime());
            copy.setReceivedTime(sent.getSentTime());
            copy.setUId(sent.getUId());
            copy.setObjectName(sent.getObjectName());
            store(conversationsByUser.computeIfAbsent(receiver, id -> new LinkedHashMap<>()),
                    messagesByUser.computeIfAbsent(receiver, id -> new LinkedHashMap<>()), copy, true);
        }
    }

    public void sendMessage(Conversation.ConversationType type, String targetId, MessageContent content, String pushContent,
                            String pushData, IRongCallback.ISendMessageCallback callback) {
        sendMessage(Message.obtain(targetId, type, content), pushContent, pushData, callback);
    }

    /** Hands a message to every receive listener, as the server would for an incoming one. */
    public void deliver(Message message) {
        for (OnReceiveMessageWrapperListener listener : receiveListeners) {
            listener.onReceived(message, 0, false, false);
        }
    }

    /**
     * A private message the app server sends in a user's name (RongCloud's server API, the sender
     * included): the registered type named objectName is decoded from the JSON, as the SDK does with
     * a received message; the sender keeps it as sent to the receiver, the receiver as received from
     * the sender, and this device is handed its user's copy on its main thread.
     */
    public void publishPrivate(String fromUserId, String toUserId, String objectName, String json) {
        for (Class<? extends MessageContent> type : getRegisteredMessageTypes()) {
            MessageTag tag = type.getAnnotation(MessageTag.class);
            if (tag == null || !tag.value().equals(objectName)) continue;
            long now = System.currentTimeMillis();
            String uid = UUID.randomUUID().toString();
            for (String owner : new String[] {fromUserId, toUserId}) {
                boolean sent = owner.equals(fromUserId);
                Message copy;
                try {
                    copy = Message.obtain(sent ? toUserId : fromUserId, Conversation.ConversationType.PRIVATE,
                            type.getConstructor(byte[].class).newInstance((Object) json.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                copy.setObjectName(objectName);
                copy.setSenderUserId(fromUserId);
                copy.setMessageDirection(sent ? Message.MessageDirection.SEND : Message.MessageDirection.RECEIVE);
                copy.setSentStatus(sent ? Message.SentStatus.SENT : Message.SentStatus.RECEIVED);
                copy.setSentTime(now);
                copy.setReceivedTime(now);
                copy.setUId(uid);
                synchronized (this) {
                    store(conversationsByUser.computeIfAbsent(owner, id -> new LinkedHashMap<>()),
                            messagesByUser.computeIfAbsent(owner, id -> new LinkedHashMap<>()), copy, !sent);
                }
                if (owner.equals(currentUserId)) new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> deliver(copy));
            }
            return;
        }
    }

    /** Keeps a message in its conversation; an incoming one counts as unread there. */
    synchronized void store(Message message, boolean incoming) {
        store(conversations, messages, message, incoming);
    }

    private void store(Map<ConversationIdentifier, Conversation> conversations, Map<ConversationIdentifier, List<Message>> messages,
                       Message message, boolean incoming) {
        if (message.getMessageId() == 0) message.setMessageId(nextMessageId++);
        if (message.getConversationType() == Conversation.ConversationType.CHATROOM) return;
        ConversationIdentifier key = new ConversationIdentifier(message.getConversationType(), message.getTargetId());
        List<Message> list = messages.get(key);
        if (list == null) {
            list = new ArrayList<>();
            messages.put(key, list);
        }
        list.add(message);
        Conversation conversation = conversations.get(key);
        if (conversation == null) {
            conversation = Conversation.obtain(message.getConversationType(), message.getTargetId(), null);
            conversations.put(key, conversation);
        }
        conversation.setLatestMessage(message.getContent());
        conversation.setLatestMessageId(message.getMessageId());
        conversation.setObjectName(message.getObjectName());
        conversation.setSenderUserId(message.getSenderUserId());
        conversation.setSentTime(message.getSentTime());
        conversation.setReceivedTime(message.getReceivedTime());
        conversation.setSentStatus(message.getSentStatus());
        if (incoming) conversation.setUnreadMessageCount(conversation.getUnreadMessageCount() + 1);
    }

    /** Keeps a message that came from another user and hands it to the receive listeners. */
    public void receiveMessage(Message message) {
        message.setMessageDirection(Message.MessageDirection.RECEIVE);
        if (message.getReceivedTime() == 0) message.setReceivedTime(System.currentTimeMillis());
        if (message.getSentTime() == 0) message.setSentTime(message.getReceivedTime());
        message.setSentStatus(Message.SentStatus.RECEIVED);
        store(message, true);
        deliver(message);
    }

    public void insertOutgoingMessage(Conversation.ConversationType type, String targetId, Message.SentStatus sentStatus,
                                      MessageContent content, long sentTime, ResultCallback<Message> callback) {
        Message message = Message.obtain(targetId, type, content);
        message.setSenderUserId(currentUserId);
        message.setSentStatus(sentStatus);
        message.setSentTime(sentTime);
        message.setReceivedTime(sentTime);
        store(message, false);
        if (callback != null) callback.onSuccess(message);
    }

    /**
     * The body is empty in this stub, so no typing status reaches anyone, while the real SDK sends
     * it to the conversation's other side.
     */
    public void sendTypingStatus(Conversation.ConversationType type, String targetId, String typingContentType) {
    }

    public synchronized void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId,
                                                int count, ResultCallback<List<Message>> callback) {
        List<Message> list = messages.get(new ConversationIdentifier(type, targetId));
        List<Message> result = new ArrayList<>();
        if (list != null) {
            for (int i = list.size() - 1; i >= 0 && result.size() < count; i--) {
                Message message = list.get(i);
                if (oldestMessageId <= 0 || message.getMessageId() < oldestMessageId) result.add(message);
            }
        }
        if (callback != null) callback.onSuccess(result);
    }

    public synchronized Message findMessage(int messageId) {
        for (List<Message> list : messages.values()) {
            for (Message message : list) {
                if (message.getMessageId() == messageId) return message;
            }
        }
        return null;
    }

    public void getMessage(int messageId, ResultCallback<Message> callback) {
        if (callback != null) callback.onSuccess(findMessage(messageId));
    }

    public synchronized void deleteMessages(int[] messageIds, ResultCallback<Boolean> callback) {
        boolean removed = false;
        for (List<Message> list : messages.values()) {
            for (int id : messageIds) {
                for (int i = list.size() - 1; i >= 0; i--) {
                    if (list.get(i).getMessageId() == id) {
                        list.remove(i);
                        removed = true;
                    }
                }
            }
        }
        refreshLatest();
        if (callback != null) callback.onSuccess(removed);
    }

    private void refreshLatest() {
        for (Map.Entry<ConversationIdentifier, Conversation> entry : conversations.entrySet()) {
            List<Message> list = messages.get(entry.getKey());
            Message last = list == null || list.isEmpty() ? null : list.get(list.size() - 1);
            entry.getValue().setLatestMessage(last == null ? null : last.getContent());
            entry.getValue().setLatestMessageId(last == null ? 0 : last.getMessageId());
        }
    }

    // ---- conversations

    public synchronized List<Conversation> conversationList(Conversation.ConversationType... types) {
        List<Conversation> result = new ArrayList<>();
        for (Conversation conversation : conversations.values()) {
            if (types == null || types.length == 0) {
                result.add(conversation);
                continue;
            }
            for (Conversation.ConversationType type : types) {
                if (conversation.getConversationType() == type) {
                    result.add(conversation);
                    break;
                }
            }
        }
        // Pinned first, then newest first.
        Collections.sort(result, (a, b) -> a.isTop() != b.isTop() ? (a.isTop() ? -1 : 1)
                : Long.compare(b.getSentTime(), a.getSentTime()));
        return result;
    }

    public void getConversationList(ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
        if (callback != null) callback.onSuccess(conversationList(types));
    }

    public void getConversationListByPage(ResultCallback<List<Conversation>> callback, long timeStamp, int count,
                                          Conversation.ConversationType... types) {
        if (callback != null) callback.onSuccess(page(conversationList(types), timeStamp, count));
    }

    static List<Conversation> page(List<Conversation> all, long timeStamp, int count) {
        List<Conversation> result = new ArrayList<>();
        for (Conversation conversation : all) {
            if (timeStamp > 0 && conversation.getSentTime() >= timeStamp) continue;
            if (result.size() >= count) break;
            result.add(conversation);
        }
        return result;
    }

    public synchronized Conversation findConversation(Conversation.ConversationType type, String targetId) {
        return conversations.get(new ConversationIdentifier(type, targetId));
    }

    public void getConversation(Conversation.ConversationType type, String targetId, ResultCallback<Conversation> callback) {
        if (callback != null) callback.onSuccess(findConversation(type, targetId));
    }

    public synchronized boolean deleteConversation(Conversation.ConversationType type, String targetId) {
        ConversationIdentifier key = new ConversationIdentifier(type, targetId);
        messages.remove(key);
        return conversations.remove(key) != null;
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        boolean removed = deleteConversation(type, targetId);
        if (callback != null) callback.onSuccess(removed);
    }

    public synchronized boolean pinConversation(Conversation.ConversationType type, String targetId, boolean top) {
        Conversation conversation = conversations.get(new ConversationIdentifier(type, targetId));
        if (conversation == null) {
            conversation = Conversation.obtain(type, targetId, null);
            conversations.put(new ConversationIdentifier(type, targetId), conversation);
        }
        conversation.setTop(top);
        return true;
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean top, ResultCallback<Boolean> callback) {
        boolean done = pinConversation(type, targetId, top);
        if (callback != null) callback.onSuccess(done);
        // The change reaches the status listeners, as a change synced from another device does.
        ConversationStatus status = new ConversationStatus();
        status.setConversationType(type);
        status.setTargetId(targetId);
        status.setTop(top);
        for (ConversationStatusListener listener : conversationStatusListeners) listener.onStatusChanged(new ConversationStatus[]{status});
    }

    public synchronized boolean clearUnread(Conversation.ConversationType type, String targetId) {
        Conversation conversation = conversations.get(new ConversationIdentifier(type, targetId));
        if (conversation == null) return false;
        conversation.setUnreadMessageCount(0);
        conversation.setMentionedCount(0);
        List<Message> list = messages.get(new ConversationIdentifier(type, targetId));
        if (list != null) {
            for (Message message : list) message.getReceivedStatus().setRead();
        }
        for (SyncConversationReadStatusListener listener : readStatusListeners) {
            listener.onSyncConversationReadStatus(type, targetId);
        }
        return true;
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        boolean done = clearUnread(type, targetId);
        if (callback != null) callback.onSuccess(done);
    }

    public synchronized int totalUnread(Conversation.ConversationType... types) {
        int total = 0;
        for (Conversation conversation : conversationList(types)) total += conversation.getUnreadMessageCount();
        return total;
    }

    public void getTotalUnreadCount(ResultCallback<Integer> callback) {
        if (callback != null) callback.onSuccess(totalUnread());
    }

    public void getUnreadCount(ResultCallback<Integer> callback, Conversation.ConversationType... types) {
        if (callback != null) callback.onSuccess(totalUnread(types));
    }

    public synchronized void setNotificationStatus(Conversation.ConversationType type, String targetId,
                                                   Conversation.ConversationNotificationStatus notificationStatus) {
        ConversationIdentifier key = new ConversationIdentifier(type, targetId);
        Conversation conversation = conversations.get(key);
        if (conversation == null) {
            conversation = Conversation.obtain(type, targetId, null);
            conversations.put(key, conversation);
        }
        conversation.setNotificationStatus(notificationStatus);
    }

    public void setConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  Conversation.ConversationNotificationStatus notificationStatus,
                                                  ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        setNotificationStatus(type, targetId, notificationStatus);
        if (callback != null) callback.onSuccess(notificationStatus);
    }

    public synchronized void saveTextMessageDraft(Conversation.ConversationType type, String targetId, String content,
                                                  ResultCallback<Boolean> callback) {
        Conversation conversation = conversations.get(new ConversationIdentifier(type, targetId));
        if (conversation != null) conversation.setDraft(content);
        if (callback != null) callback.onSuccess(conversation != null);
    }


    static boolean same(String a, String b) { return Objects.equals(a, b); }

    /** The sender takes a message back: every user's copy becomes a recall notice. */
    public void recallMessage(Message message, String pushContent, ResultCallback<io.rong.message.RecallNotificationMessage> callback) {
        // pushContent is ignored in this stub, while the real SDK uses it for the push
        // notification about the recall.
        if (message == null || !same(message.getSenderUserId(), currentUserId)) {
            if (callback != null) callback.onError(ErrorCode.PARAMETER_ERROR);
            return;
        }
        io.rong.message.RecallNotificationMessage notice = io.rong.message.RecallNotificationMessage.obtain(currentUserId, message.getObjectName());
        replaceContent(message, notice);
        if (callback != null) callback.onSuccess(notice);
    }

    /** The sender edits a sent message: every user's copy shows the new content. */
    public void modifyMessage(Message message, MessageContent content, ResultCallback<Message> callback) {
        if (message == null || content == null || !same(message.getSenderUserId(), currentUserId)) {
            if (callback != null) callback.onError(ErrorCode.PARAMETER_ERROR);
            return;
        }
        replaceContent(message, content);
        if (callback != null) callback.onSuccess(message);
    }

    private synchronized void replaceContent(Message message, MessageContent content) {
        message.setContent(content);
        for (Map.Entry<String, Map<ConversationIdentifier, List<Message>>> user : messagesByUser.entrySet()) {
            for (Map.Entry<ConversationIdentifier, List<Message>> chat : user.getValue().entrySet()) {
                for (Message copy : chat.getValue()) {
                    if (!same(copy.getUId(), message.getUId())) continue;
                    copy.setContent(content);
                    Conversation conversation = conversationsByUser.get(user.getKey()).get(chat.getKey());
                    if (conversation != null && conversation.getLatestMessageId() == copy.getMessageId()) conversation.setLatestMessage(content);
                }
            }
        }
    }

}
