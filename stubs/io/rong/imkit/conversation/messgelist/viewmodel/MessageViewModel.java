// Stand-in for RongCloud IM kit (io.rong.imkit.conversation.messgelist.viewmodel.MessageViewModel): the
// messages of one chat, loaded from the in-memory client and kept up to date as messages arrive.
package io.rong.imkit.conversation.messgelist.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.rong.imkit.IMCenter;
import io.rong.imkit.MessageInterceptor;
import io.rong.imkit.event.actionevent.InsertEvent;
import io.rong.imkit.model.UiMessage;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class MessageViewModel extends ViewModel {
    private final List<UiMessage> messages = new ArrayList<>();
    private final MutableLiveData<List<UiMessage>> pageLiveData = new MutableLiveData<>();
    private Conversation.ConversationType conversationType;
    private String targetId;

    private final RongIMClient.OnReceiveMessageWrapperListener receiver = new RongIMClient.OnReceiveMessageWrapperListener() {
        @Override
        public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
            if (message.getConversationType() != conversationType || !message.getTargetId().equals(targetId)) return false;
            MessageInterceptor interceptor = IMCenter.getInstance().getMessageInterceptor();
            if (interceptor != null && interceptor.interceptReceivedMessage(message, left, hasPackage, offline)) return false;
            add(message);
            return false;
        }
    };

    public void bindConversation(Conversation.ConversationType type, String targetId) {
        this.conversationType = type;
        this.targetId = targetId;
        RongIMClient.addOnReceiveMessageListener(receiver);
        RongIMClient.getInstance().getHistoryMessages(type, targetId, -1, 50, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> list) {
                List<Message> ordered = new ArrayList<>(list);
                Collections.reverse(ordered);
                synchronized (messages) {
                    messages.clear();
                    for (Message message : ordered) messages.add(new UiMessage(message));
                }
                publish();
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        });
        RongIMClient.getInstance().clearUnread(type, targetId);
    }

    private void add(Message message) {
        synchronized (messages) {
            for (UiMessage item : messages) {
                if (item.getMessage() == message) return;
            }
            messages.add(new UiMessage(message));
        }
        publish();
    }

    private void publish() {
        List<UiMessage> copy;
        synchronized (messages) {
            copy = new ArrayList<>(messages);
        }
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            pageLiveData.setValue(copy);
        } else {
            pageLiveData.postValue(copy);
        }
    }

    public void onInsertMessage(InsertEvent event) {
        if (event != null && event.getMessage() != null) add(event.getMessage());
    }

    public MutableLiveData<List<UiMessage>> getPageEventLiveData() { return pageLiveData; }

    public List<UiMessage> getUiMessages() {
        synchronized (messages) {
            return new ArrayList<>(messages);
        }
    }

    public Conversation.ConversationType getCurConversationType() { return conversationType; }

    public String getCurTargetId() { return targetId; }

    @Override
    protected void onCleared() {
        RongIMClient.removeOnReceiveMessageListener(receiver);
    }
}
