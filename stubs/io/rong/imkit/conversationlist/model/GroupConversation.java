// Stand-in for RongCloud IM kit (io.rong.imkit.conversationlist.model.GroupConversation).
package io.rong.imkit.conversationlist.model;

public class GroupConversation {
}
