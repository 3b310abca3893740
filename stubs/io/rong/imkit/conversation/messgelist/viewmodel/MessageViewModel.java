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
        // Only the newest 50 messages are fetched, once per bind, and a failed fetch leaves the
        // list empty; the kit's own view model also loads older pages when the user pulls the list
        // down.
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

    /** How long after sending the sender may still recall a message (the kit's default). */
    public static final long RECALL_MILLIS = 120_000L;

    /** A long-press on a message: the options its message allows, in a popup above the row. */
    public boolean onViewLongClick(android.content.Context context, android.view.View anchor, UiMessage uiMessage) {
        android.content.res.Resources res = context.getResources();
        List<io.rong.imkit.MessageItemLongClickAction> all = new ArrayList<>();
        all.add(new io.rong.imkit.MessageItemLongClickAction(res.getString(io.rong.imkit.R.string.rc_dialog_item_message_copy),
                (c, m) -> copy(c, m), m -> m.getContent() instanceof io.rong.message.TextMessage));
        all.add(new io.rong.imkit.MessageItemLongClickAction(res.getString(io.rong.imkit.R.string.rc_dialog_item_message_delete),
                (c, m) -> delete(m), null));
        unnamed.MessageLongClickHandler recall = new unnamed.MessageLongClickHandler(this);
        all.add(new io.rong.imkit.MessageItemLongClickAction(res.getString(io.rong.imkit.R.string.rc_dialog_item_message_recall), recall, recall));
        unnamed.EditMessageLongClickHandler edit = new unnamed.EditMessageLongClickHandler(
                new io.rong.imkit.feature.editmessage.EditMessageManager(this::refreshMessages));
        all.add(new io.rong.imkit.MessageItemLongClickAction(res.getString(io.rong.imkit.R.string.rc_dialog_item_message_edit), edit, edit));
        List<io.rong.imkit.MessageItemLongClickAction> shown = new ArrayList<>();
        List<io.rong.imkit.widget.dialog.MessageLongClickPopup.OptionItem> options = new ArrayList<>();
        for (io.rong.imkit.MessageItemLongClickAction action : all) {
            if (!action.shows(uiMessage)) continue;
            shown.add(action);
            options.add(new io.rong.imkit.widget.dialog.MessageLongClickPopup.OptionItem(action.getTitle(), 0));
        }
        io.rong.imkit.widget.dialog.MessageLongClickPopup.newInstance(context, options).setAnchorView(anchor)
                .setOptionsPopupDialogListener(which -> shown.get(which).click(context, uiMessage)).show();
        return true;
    }

    private boolean copy(android.content.Context context, UiMessage uiMessage) {
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText(null, ((io.rong.message.TextMessage) uiMessage.getContent()).getContent()));
        return true;
    }

    private boolean delete(UiMessage uiMessage) {
        RongIMClient.getInstance().deleteMessages(new int[]{uiMessage.getMessageId()}, null);
        synchronized (messages) {
            messages.remove(uiMessage);
        }
        publish();
        return true;
    }

    /** Only my own sent message, within the recall time. */
    public boolean canRecall(UiMessage uiMessage) {
        Message message = uiMessage.getMessage();
        return message.getMessageDirection() == Message.MessageDirection.SEND && message.getSentStatus() == Message.SentStatus.SENT
                && !(message.getContent() instanceof io.rong.message.RecallNotificationMessage)
                && System.currentTimeMillis() - message.getSentTime() <= RECALL_MILLIS;
    }

    public boolean recallMessage(android.content.Context context, UiMessage uiMessage) {
        RongIMClient.getInstance().recallMessage(uiMessage.getMessage(), null, new RongIMClient.ResultCallback<io.rong.message.RecallNotificationMessage>() {
            @Override
            public void onSuccess(io.rong.message.RecallNotificationMessage notice) {
                publish();
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        });
        return true;
    }

    /** Shows the current messages again (a message changed in place). */
    public void refreshMessages() {
        publish();
    }
}
