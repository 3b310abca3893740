// Stand-in for RongCloud IM kit (io.rong.imkit.feature.mention.IMentionedInputListener): called when "@" is typed in a group chat.
package io.rong.imkit.feature.mention;

import io.rong.imlib.model.Conversation;

public interface IMentionedInputListener {
    boolean onMentionedInput(Conversation.ConversationType conversationType, String targetId);
}
