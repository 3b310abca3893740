// Stand-in for RongCloud IM kit (io.rong.imkit.manager.UnReadMessageManager): tells observers the unread
// count of the chosen conversation types whenever a message arrives or a chat is read.
package io.rong.imkit.manager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class UnReadMessageManager {
    public interface IUnReadMessageObserver {
        void onCountChanged(int count);
    }

    private static final UnReadMessageManager INSTANCE = new UnReadMessageManager();
    private final Map<IUnReadMessageObserver, Conversation.ConversationType[]> observers = new ConcurrentHashMap<>();

    private UnReadMessageManager() {
        RongIMClient.addOnReceiveMessageListener(new RongIMClient.OnReceiveMessageWrapperListener() {
            @Override
            public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
                refresh();
                return false;
            }
        });
        RongIMClient.getInstance().addSyncConversationReadStatusListener((type, targetId) -> refresh());
    }

    public static UnReadMessageManager getInstance() { return INSTANCE; }

    public void addForeverObserver(Conversation.ConversationType[] types, IUnReadMessageObserver observer) {
        if (observer == null) return;
        observers.put(observer, types);
        observer.onCountChanged(RongIMClient.getInstance().totalUnread(types));
    }

    public void removeForeverObserver(IUnReadMessageObserver observer) {
        if (observer != null) observers.remove(observer);
    }

    public void refresh() {
        for (Map.Entry<IUnReadMessageObserver, Conversation.ConversationType[]> entry : observers.entrySet()) {
            entry.getKey().onCountChanged(RongIMClient.getInstance().totalUnread(entry.getValue()));
        }
    }
}
