// Stand-in for RongCloud IM kit (io.rong.imkit.feature.mention.RongMentionManager): hands "@" input in a
// group chat to the app's listener.
package io.rong.imkit.feature.mention;

import io.rong.imlib.model.Conversation;

public class RongMentionManager {
    private static final RongMentionManager INSTANCE = new RongMentionManager();
    private IMentionedInputListener listener;

    public static RongMentionManager getInstance() { return INSTANCE; }

    public void setMentionedInputListener(IMentionedInputListener listener) { this.listener = listener; }

    /** True when the app handled the "@" itself. */
    public boolean onMentionedInput(Conversation.ConversationType type, String targetId) {
        return listener != null && listener.onMentionedInput(type, targetId);
    }
}
