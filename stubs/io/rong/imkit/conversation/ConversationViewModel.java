// Stand-in for RongCloud IM kit (io.rong.imkit.conversation.ConversationViewModel).
package io.rong.imkit.conversation;

public class ConversationViewModel extends androidx.lifecycle.ViewModel {
}
