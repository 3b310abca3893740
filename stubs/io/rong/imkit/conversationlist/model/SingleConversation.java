// Stand-in for RongCloud IM kit (io.rong.imkit.conversationlist.model.SingleConversation): a one-to-one chat row.
package io.rong.imkit.conversationlist.model;

import android.content.Context;

import io.rong.imlib.model.Conversation;

public class SingleConversation extends BaseUiConversation {
    public SingleConversation(Context context, Conversation conversation) {
        super(context, conversation);
    }
}
