// Stand-in for RongCloud IM kit (io.rong.imkit.config.ConversationConfig): the chat screen's settings and
// the providers that draw each message type.
package io.rong.imkit.config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imkit.conversation.messgelist.provider.IMessageProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;

public class ConversationConfig {
    public boolean rc_enable_mentioned_message = true;
    private boolean showMoreClickAction = true;
    private Conversation.ConversationType[] readReceiptTypes = new Conversation.ConversationType[0];
    private final List<IMessageProvider<UiMessage>> providers = new CopyOnWriteArrayList<>();

    public void addMessageProvider(IMessageProvider<UiMessage> provider) {
        if (provider != null) providers.add(0, provider);
    }

    public void setShowMoreClickAction(boolean show) { showMoreClickAction = show; }

    public boolean isShowMoreClickAction() { return showMoreClickAction; }

    public void setSupportReadReceiptConversationType(Conversation.ConversationType... types) { readReceiptTypes = types; }

    public Conversation.ConversationType[] getSupportReadReceiptConversationType() { return readReceiptTypes; }

    public List<IMessageProvider<UiMessage>> getMessageListProvider() { return providers; }

    /** The provider that draws this message, or null. */
    public IMessageProvider<UiMessage> findProvider(UiMessage message) {
        for (IMessageProvider<UiMessage> provider : providers) {
            if (provider.isItemViewType(message)) return provider;
        }
        return null;
    }

    /** The provider that summarises this content, or null. */
    public IMessageProvider<UiMessage> findSummaryProvider(MessageContent content) {
        for (IMessageProvider<UiMessage> provider : providers) {
            if (provider.isSummaryType(content)) return provider;
        }
        return null;
    }
}
