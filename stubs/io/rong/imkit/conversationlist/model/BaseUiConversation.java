// Stand-in for RongCloud IM kit (io.rong.imkit.conversationlist.model.BaseUiConversation).
package io.rong.imkit.conversationlist.model;

public class BaseUiConversation {
}
