// Stand-in for RongCloud IM kit (io.rong.imkit.IMCenter): the kit's entry point over the in-memory
// RongIMClient stand-in; it runs the app's message interceptor and tells the kit listeners of each change.
package io.rong.imkit;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imkit.event.actionevent.InsertEvent;
import io.rong.imkit.event.actionevent.MessageEventListener;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.listener.GroupEventListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.InitOption;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

public class IMCenter {
    private static final IMCenter INSTANCE = new IMCenter();
    private static volatile ConversationClickListener conversationClickListener;
    private static final KitFragmentFactory kitFragmentFactory = new KitFragmentFactory();

    private final List<ConversationEventListener> conversationEventListeners = new CopyOnWriteArrayList<>();
    private final List<MessageEventListener> messageEventListeners = new CopyOnWriteArrayList<>();
    private final List<GroupEventListener> groupEventListeners = new CopyOnWriteArrayList<>();
    private final List<RongIMClient.ResultCallback<?>> cancelSendMediaListeners = new CopyOnWriteArrayList<>();
    private final List<Object> readReceiptListeners = new CopyOnWriteArrayList<>();
    private final List<Object> recallListeners = new CopyOnWriteArrayList<>();
    private volatile MessageInterceptor messageInterceptor;
    private Context context;

    public static IMCenter getInstance() { return INSTANCE; }

    public static void init(Context context, String appKey, InitOption option) {
        INSTANCE.context = context.getApplicationContext();
        RongIMClient.init(context, appKey, option != null && option.isEnablePush());
    }

    public Context getContext() { return context; }

    public static KitFragmentFactory getKitFragmentFactory() { return kitFragmentFactory; }

    public static void setConversationClickListener(ConversationClickListener listener) {
        conversationClickListener = listener;
    }

    public static ConversationClickListener getConversationClickListener() { return conversationClickListener; }

    public void setMessageInterceptor(MessageInterceptor interceptor) { messageInterceptor = interceptor; }

    public MessageInterceptor getMessageInterceptor() { return messageInterceptor; }

    // ---- sending

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        MessageInterceptor interceptor = messageInterceptor;
        if (interceptor != null && interceptor.interceptOnSendMessage(message)) return;
        RongIMClient.getInstance().sendMessage(message, pushContent, pushData, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message m) {
                if (callback != null) callback.onAttached(m);
            }

            @Override
            public void onSuccess(Message m) {
                MessageInterceptor current = messageInterceptor;
                if (current != null) current.interceptOnSentMessage(m);
                if (callback != null) callback.onSuccess(m);
            }

            @Override
            public void onError(Message m, RongIMClient.ErrorCode errorCode) {
                if (callback != null) callback.onError(m, errorCode);
            }
        });
    }

    public void insertOutgoingMessage(Conversation.ConversationType type, String targetId, Message.SentStatus sentStatus,
                                      MessageContent content, long time, RongIMClient.ResultCallback<Message> callback) {
        MessageInterceptor interceptor = messageInterceptor;
        if (interceptor != null && interceptor.interceptOnInsertOutgoingMessage(type, targetId, sentStatus, content, time)) return;
        RongIMClient.getInstance().insertOutgoingMessage(type, targetId, sentStatus, content, time, new RongIMClient.ResultCallback<Message>() {
            @Override
            public void onSuccess(Message message) {
                for (MessageEventListener listener : messageEventListeners) listener.onInsertMessage(new InsertEvent(message));
                if (callback != null) callback.onSuccess(message);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                if (callback != null) callback.onError(e);
            }
        });
    }

    // ---- conversations

    public void removeConversation(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        boolean removed = RongIMClient.getInstance().deleteConversation(type, targetId);
        for (ConversationEventListener listener : conversationEventListeners) listener.onConversationRemoved(type, targetId);
        if (callback != null) callback.onSuccess(removed);
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop, boolean needCreate,
                                     RongIMClient.ResultCallback<Boolean> callback) {
        // needCreate is ignored in this stub; the IM kit uses it to decide whether a missing
        // conversation is created before it is pinned.
        RongIMClient.getInstance().setConversationToTop(type, targetId, isTop, callback);
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        boolean done = RongIMClient.getInstance().clearUnread(type, targetId);
        for (ConversationEventListener listener : conversationEventListeners) listener.onClearedUnreadStatus(type, targetId);
        if (callback != null) callback.onSuccess(done);
    }

    public void setConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  Conversation.ConversationNotificationStatus status,
                                                  RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        RongIMClient.getInstance().setConversationNotificationStatus(type, targetId, status, callback);
    }

    // ---- listeners

    public void addConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        RongIMClient.getInstance().addConnectionStatusListener(listener);
    }

    public void removeConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        RongIMClient.getInstance().removeConnectionStatusListener(listener);
    }

    public void addAsyncOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        RongIMClient.addOnReceiveMessageListener(listener);
    }

    public void removeAsyncOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        RongIMClient.removeOnReceiveMessageListener(listener);
    }

    public void addConversationStatusListener(RongIMClient.ConversationStatusListener listener) {
        RongIMClient.getInstance().addConversationStatusListener(listener);
    }

    public void removeConversationStatusListener(RongIMClient.ConversationStatusListener listener) {
        RongIMClient.getInstance().removeConversationStatusListener(listener);
    }

    public void addSyncConversationReadStatusListener(RongIMClient.SyncConversationReadStatusListener listener) {
        RongIMClient.getInstance().addSyncConversationReadStatusListener(listener);
    }

    public void removeSyncConversationReadStatusListeners(RongIMClient.SyncConversationReadStatusListener listener) {
        RongIMClient.getInstance().removeSyncConversationReadStatusListener(listener);
    }

    public void addConversationEventListener(ConversationEventListener listener) {
        if (listener != null && !conversationEventListeners.contains(listener)) conversationEventListeners.add(listener);
    }

    public void removeConversationEventListener(ConversationEventListener listener) { conversationEventListeners.remove(listener); }

    public void addMessageEventListener(MessageEventListener listener) {
        if (listener != null && !messageEventListeners.contains(listener)) messageEventListeners.add(listener);
    }

    public void removeMessageEventListener(MessageEventListener listener) { messageEventListeners.remove(listener); }

    public void addGroupEventListener(GroupEventListener listener) {
        if (listener != null && !groupEventListeners.contains(listener)) groupEventListeners.add(listener);
    }

    public void removeGroupEventListener(GroupEventListener listener) { groupEventListeners.remove(listener); }

    public List<GroupEventListener> getGroupEventListeners() { return groupEventListeners; }

    /**
     * These listeners are only kept in a list; nothing in this stub calls them, unlike the IM kit,
     * which notifies them of cancelled media sends.
     */
    public void addCancelSendMediaMessageListener(RongIMClient.ResultCallback<?> listener) { cancelSendMediaListeners.add(listener); }

    public void removeCancelSendMediaMessageListener(RongIMClient.ResultCallback<?> listener) { cancelSendMediaListeners.remove(listener); }

    /**
     * Kept only: no read receipt ever reaches these listeners in this stub, unlike the IM kit.
     */
    public void addReadReceiptListener(Object listener) { readReceiptListeners.add(listener); }

    public void removeReadReceiptListener(Object listener) { readReceiptListeners.remove(listener); }

    /**
     * Kept only: no recall ever reaches these listeners in this stub, unlike the IM kit.
     */
    public void addOnRecallMessageListener(Object listener) { recallListeners.add(listener); }

    public void removeOnRecallMessageListener(Object listener) { recallListeners.remove(listener); }
}
