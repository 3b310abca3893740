// Stand-in for RongCloud IM kit (io.rong.imkit.conversationlist.model.GroupConversation): a group chat row.
package io.rong.imkit.conversationlist.model;

import android.content.Context;

import io.rong.imlib.model.Conversation;

public class GroupConversation extends BaseUiConversation {
    public GroupConversation(Context context, Conversation conversation) {
        super(context, conversation);
    }
}
