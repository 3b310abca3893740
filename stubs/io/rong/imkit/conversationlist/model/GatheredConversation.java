// Stand-in for RongCloud IM kit (io.rong.imkit.conversationlist.model.GatheredConversation).
package io.rong.imkit.conversationlist.model;

public class GatheredConversation {
}
