// Stand-in for RongCloud IM kit (io.rong.imkit.config.DataProcessor): which conversations the list shows
// and which it gathers into one row.
package io.rong.imkit.config;

import java.util.List;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;

public interface DataProcessor<T> {
    Conversation.ConversationType[] supportedTypes();

    List<T> filtered(List<T> data);

    boolean isGathered(ConversationIdentifier identifier);
}
