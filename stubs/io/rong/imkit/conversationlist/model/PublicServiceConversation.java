// Stand-in for RongCloud IM kit (io.rong.imkit.conversationlist.model.PublicServiceConversation).
package io.rong.imkit.conversationlist.model;

public class PublicServiceConversation {
}
