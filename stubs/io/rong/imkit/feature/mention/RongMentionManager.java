// Stand-in for RongCloud IM kit (io.rong.imkit.feature.mention.RongMentionManager): hands "@" input in a
// group chat to the app's listener.
package io.rong.imkit.feature.mention;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.GroupMemberInfo;

public class RongMentionManager {
    private static final RongMentionManager INSTANCE = new RongMentionManager();
    private IMentionedInputListener listener;
    private final Map<String, List<String>> mentioned = new HashMap<>();

    public static RongMentionManager getInstance() { return INSTANCE; }

    public void setMentionedInputListener(IMentionedInputListener listener) { this.listener = listener; }

    /** True when the app handled the "@" itself. */
    public boolean onMentionedInput(Conversation.ConversationType type, String targetId) {
        return listener != null && listener.onMentionedInput(type, targetId);
    }

    /** A member picked on the mention screen; the group chat's next message mentions them. */
    public synchronized void mentionMember(String groupId, GroupMemberInfo member) {
        List<String> ids = mentioned.get(groupId);
        if (ids == null) {
            ids = new ArrayList<>();
            mentioned.put(groupId, ids);
        }
        if (!ids.contains(member.getUserId())) ids.add(member.getUserId());
    }

    /** The members picked for the group's next message, forgotten once taken. */
    public synchronized List<String> takeMentions(String groupId) {
        List<String> ids = mentioned.remove(groupId);
        return ids == null ? new ArrayList<>() : ids;
    }
}
