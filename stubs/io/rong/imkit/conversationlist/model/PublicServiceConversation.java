// Stand-in for RongCloud IM kit (io.rong.imkit.conversationlist.model.PublicServiceConversation): a notice-account row.
package io.rong.imkit.conversationlist.model;

import android.content.Context;

import io.rong.imlib.model.Conversation;

public class PublicServiceConversation extends BaseUiConversation {
    public PublicServiceConversation(Context context, Conversation conversation) {
        super(context, conversation);
    }
}
