// Stand-in for RongCloud IM kit (io.rong.imkit.config.BaseDataProcessor): shows private, group, system and
// notice-account chats, filters none out and gathers none.
package io.rong.imkit.config;

import java.util.List;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;

public class BaseDataProcessor<T> implements DataProcessor<T> {
    @Override
    public Conversation.ConversationType[] supportedTypes() {
        return new Conversation.ConversationType[] {Conversation.ConversationType.PRIVATE, Conversation.ConversationType.GROUP,
                Conversation.ConversationType.SYSTEM, Conversation.ConversationType.APP_PUBLIC_SERVICE,
                Conversation.ConversationType.PUBLIC_SERVICE};
    }

    @Override
    public List<T> filtered(List<T> data) { return data; }

    @Override
    public boolean isGathered(ConversationIdentifier identifier) { return false; }
}
