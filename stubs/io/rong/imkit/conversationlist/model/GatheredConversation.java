// Stand-in for RongCloud IM kit (io.rong.imkit.conversationlist.model.GatheredConversation): one row that gathers all chats of a type.
package io.rong.imkit.conversationlist.model;

import android.content.Context;

import io.rong.imlib.model.Conversation;

public class GatheredConversation extends BaseUiConversation {
    public GatheredConversation(Context context, Conversation conversation) {
        super(context, conversation);
    }
}
