// Stand-in for RongCloud IM kit (io.rong.imkit.conversationlist.model.SingleConversation).
package io.rong.imkit.conversationlist.model;

public class SingleConversation {
}
